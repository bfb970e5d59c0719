/*
 * Shows each incoming Firebase Cloud Messaging notification as a system notification that opens
 * the Chromecast screen when tapped. onMessageReceived reads the title, body, channel and image
 * URL from the message's notification part and chooses a large icon: the image downloaded from
 * that URL, or else the app icon. It then builds the notification and, on Android 8.0 and later,
 * registers a high-importance channel before posting. onNewToken only logs the new registration
 * token.
 */
package com.taldetix.screenmirroring.movies.miracast.fcmImplementation

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.taldetix.screenmirroring.movies.miracast.Chromecast
import com.taldetix.screenmirroring.movies.miracast.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.net.HttpURLConnection
import java.net.URL

class MiraFirebaseMessaging : FirebaseMessagingService() {
    @SuppressLint("ResourceType")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Builds the notification from the data bundle when none was attached
        val notification = remoteMessage.notification
        // Messages without a channel id fall back to the channel "1".
        val channel = if (notification?.channelId != null) notification.channelId!! else "1"

        val image = notification?.imageUrl

        // Data-only messages carry no notification part, so they post nothing.
        if (notification == null) return
        val context = applicationContext
        // A missing body or title leaves that line of the notification empty.
        val message = notification.body
        val title = notification.title
        Log.e("TAG-Notif", "Into notification")
        var icon: Bitmap? = null
        val notificationIntent = Intent(context, Chromecast::class.java)
        notificationIntent.putExtra("from", "fcm")
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, whose extras are
        // refreshed on each message.
        val intent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The download blocks the calling thread; a failure is only logged and leaves icon null,
        // so no large icon is shown.
        if (image!=null){
            try {
                val url = URL(image.toString())
                val connection = url.openConnection() as HttpURLConnection
                connection.setDoInput(true)
                connection.connect()
                // decodeStream returns null for data it cannot decode, which also leaves the
                // notification without a large icon.
                icon = connection.getInputStream().use { input -> BitmapFactory.decodeStream(input) }
                connection.disconnect()

            }catch (e:Exception){
                Log.e("TAG",e.message.toString());
            }
        }else{
            var drawable:Drawable? = context.getDrawable(R.mipmap.appicon)
            // An icon that is not a BitmapDrawable, such as an adaptive icon, is drawn onto a
            // 400x300 ARGB bitmap. If the resource is missing, that bitmap stays blank.
            if (drawable is BitmapDrawable && drawable.bitmap!=null){
                icon = drawable.bitmap
            }else{
                icon = Bitmap.createBitmap(400,300, Bitmap.Config.ARGB_8888);
                val canvas = Canvas(icon!!)
                if (drawable!=null){
                    drawable.setBounds(0,0,canvas.width, canvas.height)
                }
                if (drawable!=null){
                    drawable.draw(canvas)
                }
            }
        }

        // Notification builder
        val notificationBuilder = NotificationCompat.Builder(context, channel)
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        notificationBuilder.setWhen(System.currentTimeMillis())
        notificationBuilder.setTicker("FCM - Tester");
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        // This replaces the DEFAULT_ALL set above, so only sound and lights remain defaults.
        notificationBuilder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS);
        notificationBuilder.setContentIntent(intent);
        notificationBuilder.setLargeIcon(icon);
        // On Android 8.0 and later, the channel id is set to the app name, replacing the channel
        // chosen from the message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ){
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(context.getString(R.string.app_name), applicationContext.getString(R.string.app_name), importance);
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            // The values alternate between wait and vibrate times in milliseconds: wait 100,
            // vibrate 200, wait 300, and so on.
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationBuilder.setChannelId(applicationContext.getString(R.string.app_name))
            notificationManager.createNotificationChannel(notificationChannel)
        }
        Log.e("TAG-Notify","Notifyin now...")
        // The fixed id 1 makes each new message replace the previous notification.
        notificationManager.notify(1, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        // The token is only logged here and is not sent anywhere else.
        Log.e("TAG-Token",token)
    }
}
