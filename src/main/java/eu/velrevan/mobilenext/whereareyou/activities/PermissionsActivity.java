/*
 * Checks on each resume whether every permission in PermissionCatalog is granted. From API 23, a
 * battery-optimisation row is put at index 0 and checked through PowerManager. Other rows are
 * refreshed through the runtime permission check. When all are granted, the same intent is
 * forwarded to MainActivity; otherwise the rows are listed and taps at fixed positions 0, 1 and 2
 * start the matching request. Row order therefore matters: position 2 can only be requested once
 * position 1 is granted.
 */
package eu.velrevan.mobilenext.whereareyou.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppHelpers;
import app.location.handlers.FinishAwareActivity;
import e.a.a.a.listadapters.RowActionListener;
import e.a.a.a.listadapters.PermissionAdapter;
import app.backend.LoaderProgressBar;
import app.permission.PermissionCatalog;
import app.permission.PermissionInfo;

import eu.velrevan.mobilenext.whereareyou.free.R;

public class PermissionsActivity extends FinishAwareActivity implements RowActionListener {
    public PermissionCatalog permissionList;
    public PermissionAdapter permissionsAdapter;
    public RecyclerView permissionsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per creation, so row order and any replaced row 0 carry over between resumes.
        permissionList = new PermissionCatalog(getResources());
        setContentView(R.layout.activity_permissions_layout);
        Log.i("PermissionsActivity", "onCreate");
        AppHelpers.setUpToolbar(this, false);
        LoaderProgressBar.instance.bindLoader(this);
    }

    @Override
    public void onResume() {
        // The loader covers the checks and is hidden at the end of onResume on both branches.
        LoaderProgressBar.instance.show();
        Log.i("PermissionsActivity", "onResume");
        super.onResume();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // shown is true so the refresh loop below skips this row, whose state comes from
        // PowerManager instead. A null PowerManager counts as not granted.
        PermissionInfo ignoreBatteryOptimization = new PermissionInfo("IgnoreBatteryOptimization", 23, getString(R.string.ignore_battery_desc), getString(R.string.ignore_battery_name));
        ignoreBatteryOptimization.shown = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ignoreBatteryOptimization.granted = powerManager != null
                    &&
                    powerManager.isIgnoringBatteryOptimizations(getPackageName());
            // An earlier battery row is replaced rather than added again, so repeated resumes keep
            // one copy. get(0) requires a non-empty catalog.
            if (permissionList.permissions.get(0).permission.equals("IgnoreBatteryOptimization")) {
                permissionList.permissions.remove(0);
                permissionList.permissions.add(0, ignoreBatteryOptimization);
            } else {
                permissionList.permissions.add(0, ignoreBatteryOptimization);
            }
        }

        // Refresh the granted state of every permission that is not shown
        for (PermissionInfo perm : permissionList.permissions) {
            if (!perm.shown) {
                // A permission whose minSdk is above the running SDK counts as granted. For
                // example, minSdk 29 on SDK 28 gives granted true.
                if (Build.VERSION.SDK_INT >= perm.minSdk &&
                        !(b.h.c.a_2.a(this, perm.permission) == PackageManager.PERMISSION_GRANTED)
                ) {
                    perm.granted = false;
                } else {
                    perm.granted = true;
                }
            }
        }
        // Check permission if there is nothing missing
        Boolean areAllGranted = true;

        // One missing permission is enough to keep the user on this screen.
        for (PermissionInfo bodyInfo : permissionList.permissions) {
            if (!bodyInfo.granted) {
                areAllGranted = false;
                break;
            }
        }
        if (areAllGranted) {
            //Proceed to the application
            Log.i("PermissionsActivity", "all permissions granted");
            Intent intent = getIntent();
            // Forwarding the same intent keeps its extras, such as TYPES, for MainActivity.
            intent.setClass(getApplicationContext(), MainActivity.class);
            startActivity(intent);

        } else {
            Log.i("PermissionsActivity", "NOT all permissions granted");
            permissionsView = findViewById(R.id.list_of_permissions);
            // A new adapter is built on each resume, so rows show the states just refreshed.
            permissionsAdapter = new PermissionAdapter(permissionList.permissions);
            permissionsAdapter.listener = this;
            permissionsView.setHasFixedSize(true);
            permissionsView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
            permissionsView.setAdapter(permissionsAdapter);
        }
        LoaderProgressBar.instance.hide();
    }

    @Override
    public void onItemClick(View view, int position) {
        Log.i("PermissionsActivity", "onItemClick " + position);
        // Each row's serial is used as the request code. Row 0 opens the battery settings screen
        // instead of a permission request.
        if (position == 0 && !permissionList.getPermission(0).granted) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            startActivity(intent);
        } else if (position == 1 && !permissionList.getPermission(1).granted) {
            b.h.b.a_2.c(this, new String[]{permissionList.getPermission(1).permission}, permissionList.getPermission(1).serial);
        } else if (position == 2 && !permissionList.getPermission(2).granted && permissionList.getPermission(1).granted) {
            b.h.b.a_2.c(this, new String[]{permissionList.getPermission(2).permission}, permissionList.getPermission(2).serial);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // A long press only logs and changes nothing.
        Log.i("PermissionsActivity", "onItemLongClick");
    }
}
