/*
 * Feeds RemoteMessage bundles to a created MiraFirebaseMessaging service and inspects what it
 * posts to the shadow NotificationManager, which records notifications by id. A notification
 * payload should be posted as id 1 with its title, body, launcher icon and auto-cancel. It should
 * also use a channel named after the app, and tapping it should open Chromecast with from set to
 * fcm. A missing body or an image that cannot be loaded still leads to a posted notification,
 * while a data-only message posts nothing.
 */
package com.taldetix.screenmirroring.movies.miracast.fcmImplementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.taldetix.screenmirroring.movies.miracast.Chromecast;
import com.taldetix.screenmirroring.movies.miracast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J19: push messages. */
@RunWith(RobolectricTestRunner.class)
public class MiraFirebaseMessagingTest {
    private final NotificationManager manager = (NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Calling create() runs the service's onCreate before any message is delivered, as the system
     * would.
     */
    private final MiraFirebaseMessaging service =
            Robolectric.buildService(MiraFirebaseMessaging.class).create().get();

    /** A notification payload with a title and a body, and no tag. */
    private static Bundle notification() {
        Bundle data = new Bundle();
        // An FCM bundle marks itself as carrying a notification by setting gcm.n.e to 1. The
        // gcm.n.title and gcm.n.body keys become the notification's title and body.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "New film");
        data.putString("gcm.n.body", "Cast it now");
        return data;
    }

    @Test
    public void notificationWithoutTagPostsANotificationThatOpensHome() {
        service.onMessageReceived(new RemoteMessage(notification()));

        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("New film", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Cast it now", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        // A nonzero result means the notification is dismissed when it is tapped.
        assertNotEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals(service.getString(R.string.app_name), notification.getChannelId());
        // The content intent is a PendingIntent; its shadow hands back the Intent it was built
        // from.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Chromecast.class.getName(), opens.getComponent().getClassName());
        assertEquals("fcm", opens.getStringExtra("from"));
    }

    @Test
    public void notificationWithoutBodyPostsItsTitle() {
        Bundle data = notification();
        data.remove("gcm.n.body");

        service.onMessageReceived(new RemoteMessage(data));

        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("New film", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void imageThatCannotBeFetchedPostsWithoutLargeIcon() {
        Bundle data = notification();
        // This file URL points nowhere, so fetching the image fails.
        data.putString("gcm.n.image", "file:///missing/poster.png");

        service.onMessageReceived(new RemoteMessage(data));

        assertNull(shadowOf(manager).getNotification(1).getLargeIcon());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        Bundle data = new Bundle();
        // Without the gcm.n.e key, the message carries only data.
        data.putString("movie", "42");

        service.onMessageReceived(new RemoteMessage(data));

        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
