// Stand-in for Maps' BitmapDescriptor under its shrunk name: a = the wrapped Bitmap or hue.
package c.d.b.c.j.g;

public final class a_2 {
    public final c.d.b.c.f.b_2 a;

    public a_2(c.d.b.c.f.b_2 wrapped) {
        this.a = wrapped;
    }
}
