// Stand-in for Play services' IObjectWrapper under its shrunk name: wraps one plain object (a
// camera update's CameraPosition, a marker icon's Bitmap, or a marker hue as Float) in field a.
package c.d.b.c.f;

public final class b_2 {
    public final Object a;

    public b_2(Object wrapped) {
        this.a = wrapped;
    }

    @Override
    public String toString() {
        return "ObjectWrapper{" + a + "}";
    }
}
