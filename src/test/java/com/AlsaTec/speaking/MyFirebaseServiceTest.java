/*
 * Feeds MyFirebaseService a message with a notification, a message with no payload and a new
 * token, then reads the lines logged under its tag. The expected list shows one line each for
 * title and body, nothing for the empty message and one line for the token, all in call order.
 */
package com.AlsaTec.speaking;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseServiceTest {

    @Test
    public void logsTheMessageTitleAndBodyAndANewToken() {
        MyFirebaseService service = Robolectric.setupService(MyFirebaseService.class);
        Bundle data = new Bundle();
        // With these entries the message carries a notification part, and the service logs its
        // title and body.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Hello");
        data.putString("gcm.n.body", "Dictation is ready");
        service.onMessageReceived(new RemoteMessage(data));
        service.onMessageReceived(new RemoteMessage(new Bundle()));   // data only: nothing logged
        service.onNewToken("token-1");

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyFirebaseService")) logged.add(item.msg);
        assertEquals(List.of("title Hello", "body Dictation is ready", "token token-1"), logged);
    }
}
