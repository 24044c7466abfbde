// Stand-in for Firebase Cloud Messaging's service (FirebaseMessagingService). There is no push
// server here, so nothing delivers tokens or messages; subclasses override the two callbacks.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    /**
     * Returns no binder, unlike Firebase's messaging service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
