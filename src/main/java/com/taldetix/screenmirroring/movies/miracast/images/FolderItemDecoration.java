/*
 * Puts the same pixel margin on every side of each list row, computed once from the screen
 * density.
 */
package com.taldetix.screenmirroring.movies.miracast.images;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of 4 dp around each folder row.
 */
public class FolderItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public FolderItemDecoration(Context context) {
        // The offset is 4 dp converted to pixels. For example, density 2.75 gives 11 px.
        space = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each side gets the full space, so two neighbouring rows end up 2 × space apart.
        outRect.set(space, space, space, space);
    }
}
