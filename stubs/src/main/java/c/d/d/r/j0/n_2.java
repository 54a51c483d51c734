// Stand-in for Firestore's ResourcePath under its shrunk name: a slash-separated path of
// collections and documents ("users/u1/places"); o() = that string.
package c.d.d.r.j0;

import java.util.ArrayList;
import java.util.List;

public final class n_2 extends a_2 {
    public n_2(List<String> segments) {
        super(segments);
    }

    /** Splits a slash-separated path; empty segments (leading, trailing or doubled slashes) are dropped. */
    public static n_2 parse(String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Provided path must not be null or empty.");
        }
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        if (segments.isEmpty()) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
        return new n_2(segments);
    }

    public n_2 append(String path) {
        List<String> segments = new ArrayList<>(a);
        segments.addAll(parse(path).a);
        return new n_2(segments);
    }

    /** the path without its last segment */
    public n_2 parent() {
        return new n_2(a.subList(0, Math.max(0, a.size() - 1)));
    }

    public boolean isPrefixOf(n_2 other) {
        return a.size() <= other.a.size() && other.a.subList(0, a.size()).equals(a);
    }

    @Override
    public String o() {
        return String.join("/", a);
    }
}
