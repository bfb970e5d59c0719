/*
 * Shows a list of pictures one per page in a ViewPager, starting on a given index. The inline
 * PagerAdapter creates an ImageView per page on demand, loads it with Glide, adds it to the pager
 * and removes it when the pager lets it go.
 */
package com.taldetix.screenmirroring.movies.miracast.images;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.taldetix.screenmirroring.movies.miracast.R;

import java.util.ArrayList;

/**
 * Shows the pictures large, one page each, starting at the tapped position. Swiping moves to the
 * neighbours.
 */
public class PictureBrowserFragment extends Fragment {

    public ArrayList<MediaItem> pictures;
    public int position;
    public Context context;
    public ViewPager pager;

    public PictureBrowserFragment(ArrayList<MediaItem> pictures, int position, Context context) {
        this.pictures = pictures;
        this.position = position;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated here, and the pager is wired up in onViewCreated, where the view
        // tree exists.
        return inflater.inflate(R.layout.picture_browser, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        pager = view.findViewById(R.id.imagePager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // There is one page per element of pictures.
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(View page, Object object) {
                // The key returned by instantiateItem is the page view itself, so an identity
                // check matches a page to its key.
                return page == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(context);
                // fitCenter shows the whole picture inside the page without cropping.
                Glide.with(context).load(pictures.get(index).path).fitCenter().into(image);
                // A PagerAdapter must add the page to the container itself; a page that is not
                // added would not show.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                // Removes a page the pager no longer keeps around the current one, undoing the
                // addView above.
                container.removeView((View) object);
            }
        });
        // This comes after setAdapter, since the current item is checked against the adapter's
        // count. false skips the scroll animation, so the pager opens straight on the tapped
        // picture.
        pager.setCurrentItem(position, false);
    }
}
