// Stand-in for Firestore's internal Assert under its shrunk name: c = hardAssert, a = fail (throws).
package c.d.d.r.m0;

public final class a_2 {
    private a_2() {
    }

    public static void c(boolean condition, String message) {
        if (!condition) {
            throw a(message);
        }
    }

    public static AssertionError a(String message) {
        throw new AssertionError(message);
    }
}
