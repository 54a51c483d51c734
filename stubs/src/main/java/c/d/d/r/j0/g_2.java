// Stand-in for Firestore's DocumentKey under its shrunk name: b = the document's path (an even
// number of segments, e.g. "users/u1"), so b.z() is the document id.
package c.d.d.r.j0;

public final class g_2 {
    public final n_2 b;

    public g_2(n_2 path) {
        if (path.length() == 0 || path.length() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document path (odd number of segments): " + path.o());
        }
        this.b = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && b.equals(((g_2) other).b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return b.o();
    }
}
