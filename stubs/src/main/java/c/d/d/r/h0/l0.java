// Stand-in for Firestore's core OrderBy under its shrunk name: a = direction, b = field.
package c.d.d.r.h0;

import c.d.d.r.j0.j_2;

import java.util.Objects;

public final class l0 {
    public final a_2 a;
    public final j_2 b;

    public l0(a_2 direction, j_2 field) {
        this.a = Objects.requireNonNull(direction);
        this.b = Objects.requireNonNull(field);
    }

    /** Direction */
    public enum a_2 {
        ASCENDING,
        DESCENDING
    }
}
