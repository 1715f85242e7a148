/*
 * Works out a sender id once, at construction, and also opens a preference store on the app's
 * context. A configured GCM sender id is used first; failing that, the application id is used. For
 * an application id starting with "1:" or "2:", the second colon-separated field becomes the
 * sender id, and any other application id is kept unchanged.
 */
package app.auth;

import com.google.firebase.FirebaseApp;

import app.datastore.PreferenceStore;

import store.StoreKey;

public final class SenderIdResolver {
    public static final StoreKey PROJECT_NUMBER_KEY = new StoreKey("|S||P|"), APP_ID_KEY = new StoreKey("|S|id");
    public final PreferenceStore store;
    public final String senderId;
    public static final String[] NICKNAMES = new String[] {"*", "FCM", "GCM", ""};

    public SenderIdResolver(FirebaseApp app) {
        store = new PreferenceStore(app.getApplicationContext(), "com.google.android.gms.appid");
        String resolved = app.getOptions().getGcmSenderId();
        if (resolved == null) {
            resolved = app.getOptions().getApplicationId();
            // application ids of the form "1:<project number>:..." carry the sender id
            if (resolved.startsWith("1:") || resolved.startsWith("2:")) {
                String[] parts = resolved.split(":");
                // Only four-field ids are accepted: "1:123:android:abc" yields "123", while
                // "1:123" or "1::android:abc" leaves senderId null.
                if (parts.length != 4) {
                    resolved = null;
                } else {
                    resolved = parts[1];
                    if (resolved.isEmpty()) {
                        resolved = null;
                    }
                }
            }
        }

        senderId = resolved;
    }
}
