package com.taldetix.screenmirroring.movies.miracast.images;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.screenmirroring.movies.miracast.R;

/**
 * A picture row of PictureAdapter. Its picture view is the shared element of the opening
 * browser, so the adapter gives it a transition name.
 */
public class PictureHolder extends RecyclerView.ViewHolder {
    public ImageView picture;

    public PictureHolder(View itemView) {
        super(itemView);
        picture = itemView.findViewById(R.id.picture);
    }
}
