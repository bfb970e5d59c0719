/*
 * Checks the cast settings activity in two device setups. With no activity answering the wifi
 * display settings action, it must show the error toast and finish. With a system settings package
 * that answers that action, it must start that activity and then finish.
 */
package com.taldetix.screenmirroring.movies.miracast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J3: the cast settings screen. */
@RunWith(RobolectricTestRunner.class)
public class MiracastTest {

    @Test
    public void withoutSystemSettingsShowsErrorAndFinishes() {
        // Robolectric's package manager has no activity for the wifi display settings action here,
        // so the error path runs.
        Miracast activity = Robolectric.buildActivity(Miracast.class).setup().get();

        assertEquals(activity.getString(R.string.error_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startsTheSystemWifiDisplaySettings() {
        // A system-flagged settings package is installed and given an activity with a filter for
        // the action; the DEFAULT category lets an implicit intent resolve to it.
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.WifiDisplay");
        PackageInfo info = new PackageInfo();
        info.packageName = settings.getPackageName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = settings.getPackageName();
        info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(settings);
        IntentFilter filter = new IntentFilter("android.settings.WIFI_DISPLAY_SETTINGS");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(settings, filter);

        Miracast activity = Robolectric.buildActivity(Miracast.class).setup().get();

        Intent started = shadowOf(activity).getNextStartedActivity();
        // The started intent must name the resolved settings component.
        assertEquals(settings, started.getComponent());
        assertTrue(activity.isFinishing());
    }
}
