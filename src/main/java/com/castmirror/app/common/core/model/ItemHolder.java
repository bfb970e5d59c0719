/*
 * Looks up the thumbnail, title and duration views once when the holder is created, so binding a
 * video row only sets their content.
 */
package com.castmirror.app.common.core.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.screenmirroring.movies.miracast.R;

/**
 * Holds the views of one video in the grid.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView title;
    public TextView duration;

    public ItemHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout has no view with that id.
        thumbnail = itemView.findViewById(R.id.videoThumb);
        title = itemView.findViewById(R.id.videoTitle);
        duration = itemView.findViewById(R.id.videoDuration);
    }
}
