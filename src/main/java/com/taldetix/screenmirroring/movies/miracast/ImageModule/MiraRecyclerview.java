/*
 * A RecyclerView whose grid column count follows its measured width. The constructor reads the
 * standard columnWidth attribute and installs a one-column GridLayoutManager. Each measure pass
 * then divides the width by that column width to reset the span count.
 */
package com.taldetix.screenmirroring.movies.miracast.ImageModule;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MiraRecyclerview extends RecyclerView {

    public GridLayoutManager manager;
    /**
     * Stays -1 when the attribute is absent, which keeps the grid at one column.
     */
    public int columnWidth = -1;

    public MiraRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            int[] attrsArray = {
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }
        manager = new GridLayoutManager(getContext(), 1);
        setLayoutManager(manager);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            // Example: width 1080 with column width 300 gives 3 spans. Width 200 gives 0, which
            // max raises to 1.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            manager.setSpanCount(spanCount);
        }
    }
}
