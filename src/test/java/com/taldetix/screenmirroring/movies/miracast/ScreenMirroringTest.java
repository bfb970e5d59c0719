/*
 * Checks that the splash opens the home activity five seconds after launch, and not a millisecond
 * earlier, and then finishes.
 */
package com.taldetix.screenmirroring.movies.miracast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J1: the splash. */
@RunWith(RobolectricTestRunner.class)
public class ScreenMirroringTest {

    @Test
    public void opensHomeAfterFiveSecondsAndFinishes() {
        // Uptime taken before the build is the point the five seconds count from.
        long launched = SystemClock.uptimeMillis();
        ScreenMirroring splash = Robolectric.buildActivity(ScreenMirroring.class).setup().get();

        // setup() itself lets a few frames pass; the 5 s count from the launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(launched + 4999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One more millisecond reaches 5000 ms and fires the delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Chromecast.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
