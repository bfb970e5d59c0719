package com.taldetix.screenmirroring.movies.miracast.images;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.taldetix.screenmirroring.movies.miracast.Miracast;

/**
 * The connect row of the picture grid's bottom sheet: opens the cast connection.
 */
public class ImageConnectListener implements View.OnClickListener {
    public Activity activity;

    public ImageConnectListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Miracast.class));
    }
}
