/*
 * Drives MiraImageActivity under Robolectric against image rows put into MediaStoreProvider. It
 * checks the folder list the activity builds, the grid a tap opens, the empty message, and the
 * reload after the storage permission is granted. Most tests add their rows first and then start
 * the activity, because the folders asserted are the ones present when it reads. The permission
 * test instead adds its row after setup and relies on the permission result to make the activity
 * read again.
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

import com.taldetix.screenmirroring.movies.miracast.ImageModule.MiraImageDisplay;
import com.taldetix.screenmirroring.movies.miracast.MediaStoreProvider;
import com.taldetix.screenmirroring.movies.miracast.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J5: the photo folders. */
@RunWith(RobolectricTestRunner.class)
public class MiraImageActivityTest {

    @Before
    public void setUp() {
        // Called before each test; the rows addImage adds afterwards are the ones the activity is
        // expected to list.
        MediaStoreProvider.install();
    }

    public static void addImage(String path, String bucket) {
        // One image row holds the file's full path and its bucket name. Folders are told apart by
        // the path's directory, not by the bucket, so two directories can share one bucket name.
        MediaStoreProvider.addFile(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path, bucket);
    }

    @Test
    public void listsOneFolderPerBucketPathAndOpensItsGrid() {
        // Two different directories are both named Camera. Files a and c share
        // /sdcard/DCIM/Camera/ and b sits in /sdcard/Backup/Camera/, so the list must show two
        // rows, counted (2) and (1), with the DCIM folder first.
        addImage("/sdcard/DCIM/Camera/a.jpg", "Camera");
        addImage("/sdcard/Backup/Camera/b.jpg", "Camera");
        addImage("/sdcard/DCIM/Camera/c.jpg", "Camera");

        MiraImageActivity activity = Robolectric.buildActivity(MiraImageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.fRecyvImage);

        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Camera", ((TextView) first.findViewById(R.id.folderName)).getText().toString());
        assertEquals("(2)", ((TextView) first.findViewById(R.id.folderSize)).getText().toString());
        assertEquals("(1)", ((TextView) list.getChildAt(1).findViewById(R.id.folderSize)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.emptymesg).getVisibility());

        first.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiraImageDisplay.class.getName(), started.getComponent().getClassName());
        // The path handed on is the files' parent directory, with its trailing slash kept.
        assertEquals("/sdcard/DCIM/Camera/", started.getStringExtra("folder_Path"));
        assertEquals("Camera", started.getStringExtra("folder_Name"));
    }

    @Test
    public void showsTheEmptyMessageWithoutImages() {
        MiraImageActivity activity = Robolectric.buildActivity(MiraImageActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptymesg).getVisibility());
    }

    @Test
    public void grantedPermissionReadsTheFoldersAgain() {
        ActivityController<MiraImageActivity> controller = Robolectric.buildActivity(MiraImageActivity.class).setup();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.emptymesg).getVisibility());
        // Asked on the first start; the folders come into view once it is granted.
        addImage("/sdcard/DCIM/Camera/a.jpg", "Camera");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        controller.get().onRequestPermissionsResult(1, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
                new int[] { PackageManager.PERMISSION_GRANTED });
        // Runs the work the activity posted to the main looper while handling the result, so the
        // list is read after the reload.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = controller.get().findViewById(R.id.fRecyvImage);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
