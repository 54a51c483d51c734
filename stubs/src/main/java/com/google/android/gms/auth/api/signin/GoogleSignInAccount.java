// Stand-in for Google sign-in's GoogleSignInAccount (real name, shrunk members): e = account id,
// f = display name. Parcelable: it travels in the sign-in result Intent under "googleSignInAccount".
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class GoogleSignInAccount implements Parcelable {
    public final String e;
    public final String f;

    public GoogleSignInAccount(String id, String displayName) {
        this.e = id;
        this.f = displayName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GoogleSignInAccount)) {
            return false;
        }
        GoogleSignInAccount other = (GoogleSignInAccount) o;
        return Objects.equals(e, other.e) && Objects.equals(f, other.f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(e, f);
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount{id=" + e + ", displayName=" + f + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the id and display name are written here, and createFromParcel reads them back in that
     * order; the real account also parcels email, tokens and scopes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(e);
        dest.writeString(f);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
