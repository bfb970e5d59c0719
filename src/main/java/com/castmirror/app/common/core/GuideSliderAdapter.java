/*
 * Feeds the slider library one full-size ImageView per page, each showing the drawable id at that
 * page's index. Pages are created empty in onCreateViewHolder and filled in onBindViewHolder, and
 * getCount ties the number of pages to the list size.
 */
package com.castmirror.app.common.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/**
 * Pages of the guide slideshow: one image per drawable id, in the order of the list.
 */
public class GuideSliderAdapter extends SliderViewAdapter<GuideSliderAdapter.SliderHolder> {
    public final Context context;
    /**
     * The constructor stores the caller's list itself, so the page count and images follow that
     * list.
     */
    public final List<Integer> imageIds;

    public GuideSliderAdapter(Context context, List<Integer> imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return imageIds.size();
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(context);
        // MATCH_PARENT on both sides makes each image fill the whole page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER scales the whole image to fit inside the page without cropping and keeps its
        // aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new SliderHolder(imageView);
    }

    @Override
    public void onBindViewHolder(SliderHolder holder, int position) {
        // Positions run from 0 to getCount() - 1, so each position is a valid index into imageIds.
        // An empty list gives no pages.
        holder.imageView.setImageResource(imageIds.get(position));
    }

    public static class SliderHolder extends SliderViewAdapter.ViewHolder {
        public final ImageView imageView;

        public SliderHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
