/*
 * Opens MiraVPApp with the exact intent the video grid sends when its third tile is tapped. It
 * then checks that the player holds the grid's whole list and starts at the tapped index. It also
 * checks that tearing the activity down ends the player's playback thread.
 */
package com.taldetix.screenmirroring.movies.miracast.VideoModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.screenmirroring.movies.miracast.MiraScreenmirroring;
import com.taldetix.screenmirroring.movies.miracast.MiraScreenmirroringTest;
import com.taldetix.screenmirroring.movies.miracast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J10: the player of the grid's videos. */
@RunWith(RobolectricTestRunner.class)
public class MiraVPAppTest {

    @Test
    public void playsTheGridsListFromTheTappedVideoAndReleasesOnDestroy() throws Exception {
        MiraScreenmirroringTest.putVideos(3);
        MiraScreenmirroring grid = MiraScreenmirroringTest.openGrid();
        RecyclerView list = grid.findViewById(R.id.videoRecyclerv);
        // Position 2 is the third of the three videos put in, so the player should queue 3 items
        // and sit at window index 2.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent tap = shadowOf(grid).getNextStartedActivity();

        ActivityController<MiraVPApp> controller = Robolectric.buildActivity(MiraVPApp.class, tap).setup();
        MiraVPApp activity = controller.get();
        // Lets the player setup that was posted to the main looper run before the player's state
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, activity.player.getMediaItemCount());
        assertEquals(2, activity.player.getCurrentWindowIndex());
        assertEquals("/sdcard/Movies/Trip/v2.mp4",
                activity.player.getMediaItemAt(2).playbackProperties.uri.toString());

        // The thread is taken while the player is still alive. The join waits at most five
        // seconds, so a thread that never stops fails the assert instead of hanging the run.
        Thread playback = activity.player.getPlaybackLooper().getThread();
        controller.pause().stop().destroy();
        playback.join(5_000);
        assertFalse(playback.isAlive());
    }
}
