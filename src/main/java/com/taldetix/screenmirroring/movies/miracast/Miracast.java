/*
 * Opens the system's wireless display settings. It first looks for a system app handling the Wi-Fi
 * display settings action, then one handling the cast settings action, and launches the first
 * match. Only apps flagged as system apps are used. When neither exists or a launch throws
 * ActivityNotFoundException, an error toast is shown, and this activity finishes on each of these
 * paths.
 */
package com.taldetix.screenmirroring.movies.miracast;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Toast;

import java.util.List;

public class Miracast extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // The action strings are written out as literals. They resolve only on devices that ship
        // matching settings screens.
        Intent miracastScreenIntent = new Intent("android.settings.WIFI_DISPLAY_SETTINGS");
        Intent castIntent = new Intent("android.settings.CAST_SETTINGS");

        ResolveInfo systemActivity = findSystemActivity(miracastScreenIntent);
        if (systemActivity != null) {


            try {
                Intent intent = new Intent();

                // An explicit component from the resolved entry, so only that system activity can
                // receive the intent.
                intent.setClassName(systemActivity.activityInfo.applicationInfo.packageName,
                        systemActivity.activityInfo.name);

                launchSettings(intent);

                finish();
                // Returning here skips the cast fallback and the error toast.
                return;
            } catch (ActivityNotFoundException anf) {
            }
        }

        ResolveInfo castActivityInfo = findSystemActivity(castIntent);
        if (castActivityInfo != null) {
            try {
                Intent intent = new Intent();


                intent.setClassName(castActivityInfo.activityInfo.applicationInfo.packageName,
                        castActivityInfo.activityInfo.name);

                launchSettings(intent);
                finish();
                return;
            } catch (ActivityNotFoundException anf) {
                // ignore and try the other options again
            }
        }

        Toast.makeText(this, getResources().getString(R.string.error_toast), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * NEW_TASK with CLEAR_TOP starts settings in its own task. A SecurityException gets the error
     * toast, while ActivityNotFoundException passes to the caller's catch.
     */
    public final void launchSettings(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            startActivity(intent);
        } catch (SecurityException e) {
            Toast.makeText(this, getResources().getString(R.string.error_toast),
                    Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Returns the first resolved activity whose app has FLAG_SYSTEM, or null. If a user app and a
     * system app both match, the system one is chosen whatever its place. With no matches the loop
     * is skipped and null comes back. A package whose info lookup fails is skipped.
     */
    public final ResolveInfo findSystemActivity(Intent queryIntent) {
        PackageManager pm = getPackageManager();
        List<ResolveInfo> activities =
                pm.queryIntentActivities(queryIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo option : activities) {
            try {
                if ((pm.getApplicationInfo(option.activityInfo.packageName,
                        0 /* default flags */).flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    return option;
                }
            } catch (PackageManager.NameNotFoundException impossible) {
            }
        }

        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.smart_mra, menu);
        return true;
    }
}
