/*
 * Receives Firebase Cloud Messaging callbacks and only logs them. It logs a message's notification
 * title and body when there is a notification payload, and logs each new registration token.
 */
package com.AlsaTec.speaking;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (message.getNotification() != null) {
            Log.i("MyFirebaseService", "title " + message.getNotification().getTitle());
            Log.i("MyFirebaseService", "body " + message.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.i("MyFirebaseService", "token " + token);
    }
}
