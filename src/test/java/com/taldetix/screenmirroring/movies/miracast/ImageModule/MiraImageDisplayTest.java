/*
 * Opens the single-folder photo activity over the test MediaStore, with the folder path and name
 * passed as intent extras, and checks the grid it builds. Ten pictures in one folder, with ads on
 * in shared preferences, must list with p9 first and one ad row spanning two columns. Tapping a
 * picture must open the browser fragment, which must survive rotation at the same page. An empty
 * folder must leave the progress bar showing and no adapter set.
 */
package com.taldetix.screenmirroring.movies.miracast.ImageModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.castmirror.app.common.core.support.AppUtils;

import com.taldetix.screenmirroring.movies.miracast.MediaStoreProvider;
import com.taldetix.screenmirroring.movies.miracast.R;
import com.taldetix.screenmirroring.movies.miracast.VideoModule.MiraImageActivityTest;
import com.taldetix.screenmirroring.movies.miracast.images.PictureBrowserFragment;
import com.taldetix.screenmirroring.movies.miracast.images.PictureHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J6: the photo grid of one folder. */
@RunWith(RobolectricTestRunner.class)
public class MiraImageDisplayTest {

    @Before
    public void setUp() {
        // install gives each test a new in-memory provider, so pictures added in one test are not
        // seen in the next.
        MediaStoreProvider.install();
    }

    static ActivityController<MiraImageDisplay> open(String folderPath) {
        // The extra keys are the ones the activity reads; the path ends with a slash.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiraImageDisplay.class)
                .putExtra("folder_Path", folderPath).putExtra("folder_Name", "Camera");
        return Robolectric.buildActivity(MiraImageDisplay.class, intent).setup();
    }

    @Test
    public void showsPicturesNewestFirstWithAdRowsAndOpensTheBrowser() {
        // commit writes the ad flag synchronously, so it is stored before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppUtils.PREFS, Context.MODE_PRIVATE)
                .edit().putString(AppUtils.KEY_AD_STATUS, "enable").commit();
        for (int i = 0; i < 10; i++) {
            MiraImageActivityTest.addImage("/sdcard/DCIM/Camera/p" + i + ".jpg", "Camera");
        }
        // One picture under another path, which the folder's grid must leave out.
        MiraImageActivityTest.addImage("/sdcard/Pictures/other.jpg", "Pictures");

        ActivityController<MiraImageDisplay> controller = open("/sdcard/DCIM/Camera/");
        MiraImageDisplay activity = controller.get();

        assertEquals("Camera", activity.folderNameText.getText().toString());
        // p9..p2, an ad before the ninth picture, then p1 and p0
        assertEquals(11, activity.adapter.items.size());
        assertEquals("p9.jpg", activity.adapter.items.get(0).name);
        assertEquals("ad", activity.adapter.items.get(8).name);
        assertEquals("p0.jpg", activity.adapter.items.get(10).name);
        GridLayoutManager.SpanSizeLookup spans =
                ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanSizeLookup();
        // A picture takes one span and the ad row takes two.
        assertEquals(1, spans.getSpanSize(7));
        assertEquals(2, spans.getSpanSize(8));

        // Adapter position 1 holds p8; the click opens the browser and executePendingTransactions
        // commits the fragment at once.
        PictureHolder holder = (PictureHolder) activity.recyclerView.findViewHolderForAdapterPosition(1);
        holder.picture.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();

        // Rotating keeps the open picture.
        RuntimeEnvironment.setQualifiers("+land");
        // configurationChange recreates the activity, so controller.get() now returns a new
        // instance whose fragment manager must restore the browser on page 1.
        controller.configurationChange();
        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.displaymContainer);
        assertTrue(shown instanceof PictureBrowserFragment);
        assertEquals(1, ((PictureBrowserFragment) shown).pager.getCurrentItem());
    }

    @Test
    public void showsTheProgressBarForAnEmptyFolder() {
        // No pictures were added under this path.
        MiraImageDisplay activity = open("/sdcard/Empty/").get();

        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        // A null adapter shows that the grid was never filled.
        assertNull(activity.recyclerView.getAdapter());
    }
}
