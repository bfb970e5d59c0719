/*
 * Fills the test MediaStore with videos and opens the single-folder video activity to check its
 * grid. Two static helpers build the folder content and the activity. The tests cover which videos
 * belong to the folder, the zero-length video left out, ad rows when ads are on but not when
 * ad-free is bought, the duration text, the position handed to the player, and the shared video
 * list. They also check for an empty grid when MediaStore throws SecurityException, and that the
 * back button finishes.
 */
package com.taldetix.screenmirroring.movies.miracast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.castmirror.app.common.core.support.AppUtils;

import com.castmirror.app.common.core.VideoStore;
import com.taldetix.screenmirroring.movies.miracast.VideoModule.MiraVPApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J9: the video grid of one folder. */
@RunWith(RobolectricTestRunner.class)
public class MiraScreenmirroringTest {

    /** Puts videos v0..v(count-1) of 1 min 5 s into /sdcard/Movies/Trip, and one of 0 s. */
    public static void putVideos(int count) {
        // install registers a new provider, so each call starts from empty tables.
        MediaStoreProvider.install();
        // Starting at -1 adds v-1 with duration 0 ahead of v0 to v(count-1); putVideos(9)
        // therefore inserts ten rows, nine of them 65 000 ms long.
        for (int i = -1; i < count; i++) {
            putVideo("/sdcard/Movies/Trip/", "v" + i, i < 0 ? 0 : 65_000);
        }
    }

    private static void putVideo(String folder, String title, long duration) {
        ContentValues values = new ContentValues();
        values.put("_data", folder + title + ".mp4");
        values.put("title", title);
        values.put("_display_name", title + ".mp4");
        values.put("duration", duration);
        values.put("date_added", 1_000);
        values.put("_size", 2048);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static MiraScreenmirroring openGrid() {
        // Same extra keys as the photo grid; the path ends with a slash.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiraScreenmirroring.class)
                .putExtra("folder_Path", "/sdcard/Movies/Trip/").putExtra("folder_Name", "Trip");
        return Robolectric.buildActivity(MiraScreenmirroring.class, intent).setup().get();
    }

    @Test
    public void listsVideosWithAdRowsAndOpensThePlayerAtTheTappedVideo() {
        putVideos(9);
        // Folders of the same name elsewhere, or of a longer name, are not this folder.
        putVideo("/sdcard/Telegram/Trip/", "t1", 65_000);
        putVideo("/sdcard/Movies/Trip 2019/", "old", 65_000);
        RuntimeEnvironment.getApplication().getSharedPreferences(AppUtils.PREFS, Context.MODE_PRIVATE)
                .edit().putString(AppUtils.KEY_AD_STATUS, "enable").commit();

        MiraScreenmirroring activity = openGrid();
        RecyclerView grid = activity.findViewById(R.id.videoRecyclerv);

        // 9 videos (the 0 s one left out) and an ad before the ninth.
        assertEquals(10, grid.getAdapter().getItemCount());
        // View type 1 marks the ad row.
        assertEquals(1, grid.getAdapter().getItemViewType(8));
        assertEquals("Trip", ((TextView) activity.findViewById(R.id.headingText)).getText().toString());
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        assertEquals("v0", ((TextView) first.itemView.findViewById(R.id.videoTitle)).getText().toString());
        // 65 000 ms is shown as minutes and seconds, 01:05.
        assertEquals("01:05", ((TextView) first.itemView.findViewById(R.id.videoDuration)).getText().toString());

        // The grid is scrolled and the looper idled so that the holder at position 9 is bound
        // before the click.
        grid.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(9).itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiraVPApp.class.getName(), started.getComponent().getClassName());
        // Adapter position 9 maps to video index 8 because the ad row at 8 is skipped, so the
        // player gets an index into the video list and not an adapter position.
        assertEquals(8, started.getIntExtra("videoItemPosition", -1));
        // The shared store holds only the nine videos, with no entry for the ad row.
        assertEquals(9, VideoStore.instance.videos.size());
    }

    /** MediaStore once the storage permission is revoked. */
    public static class RevokedMediaStore extends MediaStoreProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query fails, as MediaStore does without read access.
            throw new SecurityException("Permission Denial: reading MediaStore");
        }
    }

    @Test
    public void revokedStorageShowsAnEmptyGrid() {
        // Registered under the same authority, so this provider answers the activity's queries in
        // this test.
        Robolectric.setupContentProvider(RevokedMediaStore.class, "media");

        RecyclerView grid = openGrid().findViewById(R.id.videoRecyclerv);

        // The activity must absorb the exception and show zero rows.
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    @Test
    public void adFreePurchaseShowsNoAdRows() {
        putVideos(9);
        // Ads are on but ad-free is bought, and the ad-free flag wins, so the grid holds only the
        // nine videos.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppUtils.PREFS, Context.MODE_PRIVATE).edit()
                .putString(AppUtils.KEY_AD_STATUS, "enable").putBoolean(AppUtils.KEY_AD_FREE, true).commit();

        RecyclerView grid = openGrid().findViewById(R.id.videoRecyclerv);

        assertEquals(9, grid.getAdapter().getItemCount());
    }

    @Test
    public void backButtonClosesTheGrid() {
        putVideos(1);
        MiraScreenmirroring activity = openGrid();

        // drawermenuItems works as the back button on this screen.
        activity.findViewById(R.id.drawermenuItems).performClick();

        assertTrue(activity.isFinishing());
    }
}
