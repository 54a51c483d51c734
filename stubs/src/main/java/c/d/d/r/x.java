// Stand-in for Firestore's QuerySnapshot under its shrunk name: k = getDocuments (an ArrayList).
package c.d.d.r;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class x {
    private final List<h_2> documents;

    public x(List<h_2> documents) {
        this.documents = Collections.unmodifiableList(new ArrayList<>(documents));
    }

    /** getDocuments, in query order */
    public List<h_2> k() {
        return new ArrayList<>(documents);
    }
}
