// Stand-in for Firestore's model FieldPath under its shrunk name: the field names leading to a
// (possibly nested) field; o() = the names joined by '.'.
package c.d.d.r.j0;

import java.util.List;

public final class j_2 extends a_2 {
    public j_2(List<String> segments) {
        super(segments);
    }

    @Override
    public String o() {
        return String.join(".", a);
    }
}
