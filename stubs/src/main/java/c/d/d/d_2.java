// Stand-in for FirebaseApp under its shrunk name: c = getInstance (the one default app).
package c.d.d;

public final class d_2 {
    private static final d_2 DEFAULT = new d_2();

    private d_2() {
    }

    /** getInstance */
    public static d_2 c() {
        return DEFAULT;
    }
}
