/*
 * Checks that SenderIdResolver uses the GCM sender id option when it is set. Otherwise it takes
 * the second colon-separated part of the application id, and it gives null when the application id
 * lacks the trailing part.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SenderIdResolverTest {
    private static String senderId(String name, String gcmSenderId, String applicationId) {
        FirebaseOptions options = new FirebaseOptions.Builder().setApiKey("key").setApplicationId(applicationId)
                .setGcmSenderId(gcmSenderId).build();
        // Each case uses its own app name, since initializeApp rejects a second app with an
        // existing name.
        return new SenderIdResolver(FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), options, name)).senderId;
    }

    @Test
    public void resolvesFromOptionsThenApplicationId() {
        assertEquals("987", senderId("a", "987", "1:123:android:abc"));
        assertEquals("123", senderId("b", null, "1:123:android:abc"));
        // With no sender id option and only three parts in the application id, no sender id is
        // derived.
        assertNull(senderId("c", null, "1:123:android"));
    }
}
