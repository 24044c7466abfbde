// Stand-in for androidx.core's NotificationCompat.Builder as the shrunk build exposed it: fields
// written directly (title, text, intent, priority, category, channel, visibility, a template
// Notification for icon/sound/vibration) and a flag setter. build() hands them all to the real
// builder.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class NotificationBuilder extends NotificationCompat.Builder {
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority = NotificationCompat.PRIORITY_DEFAULT;
    public String category;
    public String notificationChannelId;
    public int visibility = NotificationCompat.VISIBILITY_PRIVATE;
    /** Icon, sound, stream, audio attributes and vibration pattern of the notification. */
    public final Notification notificationTemplate = new Notification();

    private int flagsOn = 0;
    private int flagsOff = 0;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        notificationChannelId = channelId;
    }

    public NotificationBuilder setFlag(int flag, boolean on) {
        if (on) {
            flagsOn |= flag;
            flagsOff &= ~flag;
        } else {
            flagsOff |= flag;
            flagsOn &= ~flag;
        }
        return this;
    }

    @Override
    public Notification build() {
        // The fields replace anything given through the real setters, so a title set with
        // setContentTitle is cleared here when contentTitle is null.
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        setPriority(priority);
        setCategory(category);
        setChannelId(notificationChannelId);
        setVisibility(visibility);
        if (notificationTemplate.icon != 0) {
            setSmallIcon(notificationTemplate.icon);
        }
        if (notificationTemplate.sound != null) {
            setSound(notificationTemplate.sound, notificationTemplate.audioStreamType);
        }
        if (notificationTemplate.vibrate != null) {
            setVibrate(notificationTemplate.vibrate);
        }
        Notification notification = super.build();
        if (notificationTemplate.audioAttributes != null && notificationTemplate.sound != null) {
            notification.audioAttributes = notificationTemplate.audioAttributes;
        }
        notification.flags = (notification.flags | flagsOn) & ~flagsOff;
        return notification;
    }

    /** Cuts a text to the length a notification keeps. */
    public static CharSequence limitText(CharSequence text) {
        return limitCharSequenceLength(text);
    }
}
