// Stand-in for Firebase Cloud Messaging's message (RemoteMessage): getNotification() gives its notification part,
// or null for a data-only message.
package com.google.firebase.messaging;

public class RemoteMessage {
    /** The notification part: title and body. */
    public static final class Notification {
        public final String title;
        public final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }

    private final Notification notification;

    public RemoteMessage(Notification notification) {
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }
}
