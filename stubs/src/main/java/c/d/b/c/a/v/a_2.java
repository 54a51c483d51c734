// Stand-in for AdvertisingIdClient.Info under its shrunk name: b(context) = getAdvertisingIdInfo,
// a = the id, a random UUID made once and kept in the SharedPreferences
// "com.google.android.gms.ads.identifier".
package c.d.b.c.a.v;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class a_2 {
    public final String a;

    public a_2(String id) {
        this.a = id;
    }

    public static synchronized a_2 b(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.ads.identifier",
                Context.MODE_PRIVATE);
        String id = prefs.getString("adid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("adid", id).commit();
        }
        return new a_2(id);
    }
}
