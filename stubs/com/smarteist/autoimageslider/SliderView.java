// Stand-in for the image slider library (com.github.smarteist:autoimageslider), which the registry
// does not serve. It shows one adapter page at a time; each run() moves to the next page and, while
// auto-cycle is on, posts itself again on l after p ms. Direction 2 goes back and forth as the
// library's does; any other goes forward and wraps to the first page.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.f.a.a.d.d.e_2;
import c.f.a.d_2;

public class SliderView extends FrameLayout implements Runnable {
    /** Runs the auto cycle. */
    public final Handler l = new Handler(Looper.getMainLooper());
    /** Scroll time in ms. */
    public int p;

    public SliderViewAdapter adapter;
    public int currentPage;
    public boolean autoCycle;
    public int autoCycleDirection;
    public boolean forth;
    public e_2 indicatorAnimation;
    public d_2 transformAnimation;
    public int indicatorSelectedColor;
    public int indicatorUnselectedColor;
    public c.f.a.a.e.b.b_2.a_2 indicatorClickListener;
    public b_2 currentPageListener;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        showPage(0);
    }

    @SuppressWarnings("unchecked")
    public void showPage(int position) {
        currentPage = position;
        removeAllViews();
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        addView(holder.itemView);
    }

    @Override
    public void run() {
        int count = adapter.getCount();
        if (count > 1) {
            if (autoCycleDirection == 2) {
                // Back and forth: turns at the first and at the last page.
                if (currentPage == 0 || currentPage == count - 1) {
                    forth = currentPage == 0;
                }
                showPage(forth ? currentPage + 1 : currentPage - 1);
            } else {
                showPage((currentPage + 1) % count);
            }
        }
        if (autoCycle) {
            l.postDelayed(this, p);
        }
    }

    public void setIndicatorAnimation(e_2 animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(d_2 animation) {
        transformAnimation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        indicatorSelectedColor = color;
    }

    public void setIndicatorUnselectedColor(int color) {
        indicatorUnselectedColor = color;
    }

    public void setScrollTimeInSec(int time) {
        p = time * 1000;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void setOnIndicatorClickListener(c.f.a.a.e.b.b_2.a_2 listener) {
        indicatorClickListener = listener;
    }

    public void setCurrentPageListener(b_2 listener) {
        currentPageListener = listener;
    }

    /** Listener of the current page. */
    public interface b_2 {
    }
}
