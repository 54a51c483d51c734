/*
 * Builds, from the given resources, the list of permissions the app asks for, each with a
 * localized title and description: fine location first, then background location tied to API level
 * 29 (Q).
 */
package app.permission;

import android.Manifest;
import android.content.res.Resources;
import android.os.Build;

import eu.velrevan.mobilenext.whereareyou.free.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A catalog holding all required permissions
 *
 */
public class PermissionCatalog {

    public List<PermissionInfo> permissions;

    public PermissionCatalog(Resources res) {
        permissions = new ArrayList<>();

        permissions.add(new PermissionInfo(
                Manifest.permission.ACCESS_FINE_LOCATION, -1,
                res.getString(R.string.fine_location_desc),
                res.getString(R.string.fine_location_name)
        ));
        permissions.add(new PermissionInfo(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Build.VERSION_CODES.Q,
                res.getString(R.string.background_location_desc),
                res.getString(R.string.background_location_name)
        ));
    }

    /**
     * Index 0 is fine location and 1 background location; an index past the list, such as 2,
     * throws IndexOutOfBoundsException.
     */
    public PermissionInfo getPermission(int index) {
        return permissions.get(index);
    }
}
