// Stand-in for Maps' CameraPosition (real name, shrunk members): b = target, c_4 = zoom.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng b;
    public final float c_4;

    /**
     * Unlike Maps, which rejects a null camera target, this constructor accepts one.
     */
    public CameraPosition(LatLng target, float zoom) {
        this.b = target;
        this.c_4 = zoom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraPosition)) {
            return false;
        }
        CameraPosition other = (CameraPosition) o;
        return b.equals(other.b) && Float.compare(c_4, other.c_4) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * b.hashCode() + Float.hashCode(c_4);
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + b + ", zoom=" + c_4 + "}";
    }
}
