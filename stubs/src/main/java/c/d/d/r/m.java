// Stand-in for FirebaseFirestoreException under its shrunk name.
package c.d.d.r;

public class m extends Exception {
    public m(String message) {
        super(message);
    }
}
