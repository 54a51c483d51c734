// Stand-in for Firestore's core Query under its shrunk name. e = path (a collection, or a document
// for a document query), f = collection group id (null for a plain collection), d = filters,
// a = explicit order-by list (l0), g = limit (-1 = none), h = limit type, i/j = start/end cursors.
// Filters and cursors are not modelled: d must be empty and i/j null. g() = first inequality
// filter field, c() = first order-by field, i() = isDocumentQuery.
package c.d.d.r.h0;

import c.d.d.r.j0.j_2;
import c.d.d.r.j0.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class m0 {
    public final n_2 e;
    public final String f;
    public final List<Object> d;
    public final List<l0> a;
    public final long g;
    public final a_2 h;
    public final Object i;
    public final Object j;

    public m0(n_2 e, String f, List<Object> d, List<l0> a, long g, a_2 h, Object i, Object j) {
        if (!d.isEmpty()) {
            throw new IllegalArgumentException("Query filters are not supported by this stand-in");
        }
        if (i != null || j != null) {
            throw new IllegalArgumentException("Query cursors are not supported by this stand-in");
        }
        this.e = Objects.requireNonNull(e);
        this.f = f;
        this.d = Collections.unmodifiableList(new ArrayList<>(d));
        this.a = Collections.unmodifiableList(new ArrayList<>(a));
        this.g = g;
        this.h = Objects.requireNonNull(h);
        this.i = i;
        this.j = j;
    }

    /** The query for all documents of the collection (or the one document) at path. */
    public static m0 atPath(n_2 path) {
        return new m0(path, null, Collections.emptyList(), Collections.emptyList(), -1L, a_2.LIMIT_TO_FIRST, null, null);
    }

    /** first inequality filter field; no filters are modelled (d is always empty), so none */
    public j_2 g() {
        return null;
    }

    /** first order-by field, or null */
    public j_2 c() {
        return a.isEmpty() ? null : a.get(0).b;
    }

    /** isDocumentQuery */
    public boolean i() {
        return f == null && e.length() % 2 == 0 && d.isEmpty();
    }

    /** LimitType */
    public enum a_2 {
        LIMIT_TO_FIRST,
        LIMIT_TO_LAST
    }
}
