// Stand-in for Play services' Status (real name, shrunk members): c_4 = status code, E() =
// isSuccess; g = success (0), i = internal error (8). Parcelable, so it can travel in an Intent.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Status g = new Status(0);
    public static final Status i = new Status(8);

    public final int c_4;

    public Status(int statusCode) {
        this.c_4 = statusCode;
    }

    /** isSuccess */
    public boolean E() {
        return c_4 <= 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Status && ((Status) o).c_4 == c_4;
    }

    @Override
    public int hashCode() {
        return c_4;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + c_4 + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c_4);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
