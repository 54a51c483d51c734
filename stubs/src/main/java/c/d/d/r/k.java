// Stand-in for Firestore's public FieldPath under its shrunk name: a(names) = of(names), field a = the
// model field path.
package c.d.d.r;

import c.d.d.r.j0.j_2;

import java.util.Arrays;

public final class k {
    public final j_2 a;

    private k(j_2 path) {
        this.a = path;
    }

    /** of */
    public static k a(String... names) {
        if (names.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        for (int n = 0; n < names.length; n++) {
            if (names[n] == null || names[n].isEmpty()) {
                throw new IllegalArgumentException("Invalid field name at argument " + (n + 1)
                        + ". Field names must not be null or empty.");
            }
        }
        return new k(new j_2(Arrays.asList(names)));
    }
}
