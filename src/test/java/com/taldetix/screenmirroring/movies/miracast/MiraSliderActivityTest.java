/*
 * Runs the guide slideshow activity and checks that its slider shows the three guide images in
 * turn, one every three seconds, and then steps back from the last. Next must start the cast
 * settings screen and finish, and back must only finish.
 */
package com.taldetix.screenmirroring.movies.miracast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.smarteist.autoimageslider.SliderView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J11: the guide slideshow. */
@RunWith(RobolectricTestRunner.class)
public class MiraSliderActivityTest {

    @Test
    public void slidesCycleEveryThreeSecondsNextOpensCastSettingsBackReturns() {
        MiraSliderActivity activity = Robolectric.buildActivity(MiraSliderActivity.class).setup().get();
        SliderView slider = activity.findViewById(R.id.imageSlider);

        // In the order added, then back from the last page (the slider goes back and forth).
        int[] shown = {R.drawable.g1, R.drawable.g2, R.drawable.g3, R.drawable.g2, R.drawable.g1};
        for (int drawable : shown) {
            // Child 0 is taken as the page on show; the resource its drawable was made from tells
            // which guide image it is.
            ImageView page = (ImageView) slider.getChildAt(0);
            assertEquals(drawable, shadowOf(page.getDrawable()).getCreatedFromResId());
            // Three seconds of looper time move the auto-cycle on by one page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }

        activity.findViewById(R.id.txtDoneNext).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Miracast.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A new activity is used for back because the first one is already finishing.
        MiraSliderActivity again = Robolectric.buildActivity(MiraSliderActivity.class).setup().get();
        again.findViewById(R.id.backpb).performClick();
        assertTrue(again.isFinishing());
    }
}
