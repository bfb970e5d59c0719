package com.taldetix.screenmirroring.movies.miracast.connect;

import android.app.Activity;

import com.taldetix.screenmirroring.movies.miracast.images.ImageConnectListener;

/**
 * The connect row of the folder list's bottom sheet: opens the cast connection, as the picture
 * grid's does.
 */
public class FolderConnectListener extends ImageConnectListener {

    public FolderConnectListener(Activity activity) {
        super(activity);
    }
}
