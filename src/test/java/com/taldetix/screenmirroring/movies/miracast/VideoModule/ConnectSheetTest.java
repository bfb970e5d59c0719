/*
 * Checks the connect row of two bottom sheets: tap an activity's options view, tap the connect row
 * in the newest dialog, and expect the cast settings activity as the next start. The check runs on
 * the photo folder list and on the single-folder photo grid.
 */
package com.taldetix.screenmirroring.movies.miracast.VideoModule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.taldetix.screenmirroring.movies.miracast.ImageModule.MiraImageDisplay;
import com.taldetix.screenmirroring.movies.miracast.MediaStoreProvider;
import com.taldetix.screenmirroring.movies.miracast.Miracast;
import com.taldetix.screenmirroring.movies.miracast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J7: the connect row of the folder list's and the grid's bottom sheets. */
@RunWith(RobolectricTestRunner.class)
public class ConnectSheetTest {

    static void assertConnectStartsMiracast(Activity activity, int optionsId) {
        activity.findViewById(optionsId).performClick();
        // The bottom sheet is taken as the latest dialog, and wplayVid is its connect row.
        ShadowDialog.getLatestDialog().findViewById(R.id.wplayVid).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Miracast.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void connectRowsStartTheCastConnection() {
        // The provider is installed before either activity queries media.
        MediaStoreProvider.install();
        // Each activity has its own options view id.
        assertConnectStartsMiracast(Robolectric.buildActivity(MiraImageActivity.class).setup().get(), R.id.optionsmore);
        assertConnectStartsMiracast(Robolectric.buildActivity(MiraImageDisplay.class).setup().get(), R.id.Imgoption);
    }
}
