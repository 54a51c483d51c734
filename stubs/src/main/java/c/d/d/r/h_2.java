// Stand-in for Firestore's QueryDocumentSnapshot under its shrunk name: c = get(field).
package c.d.d.r;

import c.d.d.r.j0.g_2;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Map;

public class h_2 extends DocumentSnapshot {
    public h_2(g_2 key, Map<String, Object> data) {
        super(key, data);
    }

    /** get(field) */
    public Object c(String field) {
        return get(field);
    }
}
