// Stand-in for Google sign-in's options extension under its shrunk name: a = the extension type.
package c.d.b.c.b.a.d.c;

public class a_2 {
    public final int a;

    public a_2(int type) {
        this.a = type;
    }
}
