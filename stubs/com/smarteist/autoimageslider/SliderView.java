// Stand-in for the image slider library (com.github.smarteist:autoimageslider), which the registry
// does not serve. It shows one adapter page at a time; each run() moves to the next page and, while
// auto-cycle is on, posts itself again on handler after scrollTimeInMillis. Back and forth goes
// as the library's does; any other direction goes forward and wraps to the first page.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;

public class SliderView extends FrameLayout implements Runnable {
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    /** Runs the auto cycle. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int scrollTimeInMillis;

    public SliderViewAdapter adapter;
    public int currentPage;
    public boolean autoCycle;
    public int autoCycleDirection;
    public boolean forth;
    public IndicatorAnimationType indicatorAnimation;
    public SliderAnimations transformAnimation;
    public int indicatorSelectedColor;
    public int indicatorUnselectedColor;
    public DrawController.ClickListener indicatorClickListener;
    public OnSliderPageListener currentPageListener;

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
            if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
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
            handler.postDelayed(this, scrollTimeInMillis);
        }
    }

    /** Restarts the auto cycle: the next page comes after the scroll time. */
    public void startAutoCycle() {
        handler.removeCallbacks(this);
        handler.postDelayed(this, scrollTimeInMillis);
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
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
        scrollTimeInMillis = time * 1000;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void setOnIndicatorClickListener(DrawController.ClickListener listener) {
        indicatorClickListener = listener;
    }

    public void setCurrentPageListener(OnSliderPageListener listener) {
        currentPageListener = listener;
    }

    /** Listener of the current page. */
    public interface OnSliderPageListener {
    }
}
