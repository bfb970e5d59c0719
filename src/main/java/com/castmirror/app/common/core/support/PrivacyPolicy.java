package com.castmirror.app.common.core.support;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.taldetix.screenmirroring.movies.miracast.R;

/**
 * Shows the app's privacy policy in a dialog over the calling screen.
 */
public class PrivacyPolicy {

    /**
     * from names the calling screen; every screen shows the same policy.
     */
    public void show(Activity activity, String from) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.menu_privacy)
                .setMessage(R.string.privacy_policy_text)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
