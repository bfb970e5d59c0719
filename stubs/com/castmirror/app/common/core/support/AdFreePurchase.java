// Stand-in for the app's billing client (the store's billing service is not rebuilt here). It
// always answers unpaid: purchase() records nothing, so b.t.a_2.x stays false.
package com.castmirror.app.common.core.support;

import android.app.Activity;
import android.widget.Toast;

public class AdFreePurchase {
    public final Activity activity;

    public AdFreePurchase(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the ad-free purchase; the stand-in's store answers that it was not paid.
     */
    public void purchase() {
        Toast.makeText(activity, "Purchase not completed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Ends the store connection; the stand-in holds none.
     */
    public void release() {
    }
}
