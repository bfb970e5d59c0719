package com.castmirror.app.common.core.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

/**
 * The app's shared checks: the ad-free purchase, the network and the saved ad setting, all read
 * from the preferences file PREFS.
 */
public final class AppUtils {
    public static final String PREFS = "miracast_prefs";
    /** Set to true once the ad-free purchase is bought. */
    public static final String KEY_AD_FREE = "ad_free";
    /** The saved AdConfig's adStatus; absent until a setting is saved. */
    public static final String KEY_AD_STATUS = "ad_status";

    /**
     * True when the ad-free purchase was bought.
     */
    public static boolean isAdFree(Context context) {
        return prefs(context).getBoolean(KEY_AD_FREE, false);
    }

    /**
     * True when a network is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The saved AdConfig, or null when none was saved.
     */
    public static AdConfig loadAdConfig(Context context) {
        String status = prefs(context).getString(KEY_AD_STATUS, null);
        return status == null ? null : new AdConfig(status);
    }

    /**
     * Formats a duration in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on. 0 gives
     * "00:00".
     */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, (seconds % 3600) / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
