// Stand-in for Firestore's BasePath under its shrunk name: a path made of segments. a = the
// segments, z() = last segment, o() = canonical string; compared segment by segment.
package c.d.d.r.j0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class a_2 implements Comparable<a_2> {
    public final List<String> a;

    protected a_2(List<String> segments) {
        this.a = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    /** last segment */
    public String z() {
        if (a.isEmpty()) {
            throw new IllegalStateException("Empty path has no last segment");
        }
        return a.get(a.size() - 1);
    }

    public int length() {
        return a.size();
    }

    /** canonical string */
    public abstract String o();

    @Override
    public int compareTo(a_2 other) {
        int n = Math.min(a.size(), other.a.size());
        for (int i = 0; i < n; i++) {
            int c = a.get(i).compareTo(other.a.get(i));
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(a.size(), other.a.size());
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && a.equals(((a_2) other).a);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + a.hashCode();
    }

    @Override
    public String toString() {
        return o();
    }
}
