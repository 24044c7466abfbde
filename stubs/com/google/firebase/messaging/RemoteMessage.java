// Stand-in for Firebase Cloud Messaging's message (RemoteMessage): f() gives its notification part,
// or null for a data-only message.
package com.google.firebase.messaging;

public class RemoteMessage {
    /** The notification part: a title, b body. */
    public static final class Notification {
        public final String a;
        public final String b;

        public Notification(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }

    private final Notification notification;

    public RemoteMessage(Notification notification) {
        this.notification = notification;
    }

    public Notification f() {
        return notification;
    }
}
