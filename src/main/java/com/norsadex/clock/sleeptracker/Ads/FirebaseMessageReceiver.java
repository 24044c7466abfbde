/*
 * Firebase messaging service that turns each incoming message with a notification payload into a
 * local notification that opens MainActivity; messages without that payload are ignored. New
 * tokens are only logged, with a fixed placeholder in place of the token value.
 */
package com.norsadex.clock.sleeptracker.Ads;

import app.logging.LogHelper;

import notifications.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.norsadex.clock.sleeptracker.R;
import com.norsadex.clock.sleeptracker.activities.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessageReceiver extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        LogHelper.log("Refreshed token: ", "<redacted>", "TAG");
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        if(remoteMessage.getNotification()!=null)
        {
            String title = remoteMessage.getNotification().title;
            String body = remoteMessage.getNotification().body;

            // CLEAR_TOP plus the open_tab extra of 1 brings MainActivity to the top with a tab
            // index it can read.
            Intent intent = new Intent(FirebaseMessageReceiver.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("open_tab", 1);

            // The pending intent can be sent only once and is immutable.
            PendingIntent pendingIntent = PendingIntent.getActivity(FirebaseMessageReceiver.this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            String CHANNEL_ID = "notification_channel";

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


                    NotificationBuilder _notificationCompat = new NotificationBuilder(getApplicationContext(), CHANNEL_ID);
            _notificationCompat.notificationTemplate.icon = R.drawable.ic_launcher;
            _notificationCompat.contentTitle = NotificationBuilder.limitText(title);
            _notificationCompat.contentText = NotificationBuilder.limitText(body);
            _notificationCompat.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            // The pattern waits 1000 ms, vibrates 1000 ms, pauses 1000 ms, vibrates 1000 ms and
            // pauses 1000 ms.
            _notificationCompat.notificationTemplate.vibrate = new long[]{1000, 1000, 1000, 1000,1000};
            _notificationCompat.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
            _notificationCompat.setSound(soundUri);
            _notificationCompat.contentIntent = pendingIntent;

            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            // With no NotificationManager the message is dropped without any notice.
            if (notificationManager != null) {
                // From Android 8 a notification needs an existing channel; creating the same
                // channel id again leaves the existing channel unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelName = "Notification Channel";
                    int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName, importance);
                    notificationManager.createNotificationChannel(notificationChannel);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    _notificationCompat.setForegroundServiceBehavior(1);
                }

                // A fixed id of 0 makes each new message replace the notification shown before.
                notificationManager.notify(0, _notificationCompat.build());
            }


        }
    }
}
