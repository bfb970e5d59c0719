/*
 * Measures the column grid view at set widths with a 300 px column width and reads the span count
 * its layout manager takes: the width divided by the column width, rounded down and raised to at
 * least one.
 */
package com.taldetix.screenmirroring.movies.miracast.ImageModule;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J22: the column grid view. */
@RunWith(RobolectricTestRunner.class)
public class MiraRecyclerviewTest {

    private static int spansAtWidth(int width) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.columnWidth, "300px").build();
        MiraRecyclerview view = new MiraRecyclerview(RuntimeEnvironment.getApplication(), attrs);
        // Exact specs for both sides; the span count is read right after measure, with no layout
        // pass. For 1080 px, 1080 / 300 gives 3; for 200 px, 200 / 300 gives 0, which is raised to
        // 1.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        return view.manager.getSpanCount();
    }

    @Test
    public void spanCountIsWidthOverColumnWidthAndAtLeastOne() {
        assertEquals(3, spansAtWidth(1080));
        assertEquals(1, spansAtWidth(200));
    }
}
