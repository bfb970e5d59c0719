/*
 * Drives MiraVideoActivity under Robolectric against video rows put into MediaStoreProvider. It
 * checks for one row per video folder with its file count, and that a tap opens the
 * MiraScreenmirroring grid with that folder's path and name. It also checks that the empty message
 * shows when there are no videos, and that a granted storage permission makes the activity read
 * the folders again. Rows are added before the activity reads them, except in the permission test,
 * where the second read picks them up.
 */
package com.taldetix.screenmirroring.movies.miracast.VideoModule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.screenmirroring.movies.miracast.MediaStoreProvider;
import com.taldetix.screenmirroring.movies.miracast.MiraScreenmirroring;
import com.taldetix.screenmirroring.movies.miracast.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J8: the video folders. */
@RunWith(RobolectricTestRunner.class)
public class MiraVideoActivityTest {

    @Before
    public void setUp() {
        // Called before each test; the rows addVideo adds afterwards are the ones the activity is
        // expected to list.
        MediaStoreProvider.install();
    }

    static void addVideo(String path, String bucket) {
        // One row in the external videos table, holding the file path and the bucket name.
        MediaStoreProvider.addFile(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path, bucket);
    }

    @Test
    public void listsOneRowPerVideoFolderAndOpensItsGrid() {
        // Trip holds a and c, and Camera holds b, so two rows are expected, with Trip first and
        // showing (2).
        addVideo("/sdcard/Movies/Trip/a.mp4", "Trip");
        addVideo("/sdcard/DCIM/Camera/b.mp4", "Camera");
        addVideo("/sdcard/Movies/Trip/c.mp4", "Trip");

        MiraVideoActivity activity = Robolectric.buildActivity(MiraVideoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.folderRecycler);

        assertEquals(2, list.getAdapter().getItemCount());
        View trip = list.getChildAt(0);
        assertEquals("Trip", ((TextView) trip.findViewById(R.id.folderName)).getText().toString());
        assertEquals("(2)", ((TextView) trip.findViewById(R.id.folderSize)).getText().toString());

        trip.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiraScreenmirroring.class.getName(), started.getComponent().getClassName());
        // The folder path passed on is the files' directory with a trailing slash.
        assertEquals("/sdcard/Movies/Trip/", started.getStringExtra("folder_Path"));
        assertEquals("Trip", started.getStringExtra("folder_Name"));
    }

    @Test
    public void showsTheEmptyMessageWithoutVideos() {
        MiraVideoActivity activity = Robolectric.buildActivity(MiraVideoActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptymesg).getVisibility());
    }

    @Test
    public void grantedPermissionReadsTheFoldersAgain() {
        ActivityController<MiraVideoActivity> controller = Robolectric.buildActivity(MiraVideoActivity.class).setup();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.emptymesg).getVisibility());
        // Asked on the first start; the folders come into view once it is granted.
        addVideo("/sdcard/Movies/Trip/a.mp4", "Trip");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        controller.get().onRequestPermissionsResult(1, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
                new int[] { PackageManager.PERMISSION_GRANTED });
        // The result is passed with request code 1. Idling the main looper runs whatever the
        // activity posted in answer to it before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = controller.get().findViewById(R.id.folderRecycler);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
