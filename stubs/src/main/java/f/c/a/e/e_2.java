// Stand-in for an RxJava 3 callback interface under its shrunk name; the app calls none of its
// members.
package f.c.a.e;

public interface e_2 {
}
