// Stand-in for Maps' LatLng (real name, shrunk members): b = latitude, c_4 = longitude. A plain
// Parcelable value.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLng implements Parcelable {
    public final double b;
    public final double c_4;

    /**
     * Values are stored as given, while Maps' LatLng clamps latitude to -90..90 and wraps
     * longitude into -180..180.
     */
    public LatLng(double latitude, double longitude) {
        this.b = latitude;
        this.c_4 = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LatLng)) {
            return false;
        }
        LatLng other = (LatLng) o;
        return Double.compare(b, other.b) == 0 && Double.compare(c_4, other.c_4) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(b) + Double.hashCode(c_4);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + b + "," + c_4 + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(b);
        dest.writeDouble(c_4);
    }

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel in) {
            return new LatLng(in.readDouble(), in.readDouble());
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };
}
