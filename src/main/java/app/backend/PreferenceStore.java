/*
 * Gives callers the context's default SharedPreferences, fetched once in the constructor and kept
 * in a public field.
 */
package app.backend;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {
    public SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
