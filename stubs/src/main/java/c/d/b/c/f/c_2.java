// Stand-in for Play services' LifecycleDelegate under its shrunk name: a marker interface; the map
// fragment's delegate (SupportMapFragment.a_2) implements it.
package c.d.b.c.f;

public interface c_2 {
}
