package app.billing.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.play_billing.t3_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import actionbar.ToolbarMenuHost;
import loaders.LoaderOwner;
import menu.MenuModel;
import purchases.DataBuffer;
import signin.SignInResultHolder;
import telemetry.LogEvent;
import text.DirectionAlgorithms;
import transport.EventTransport;

@RunWith(RobolectricTestRunner.class)
public class PurchaseHandlerTest {

    @Test
    public void containsRtlFollowsTheFirstStrongCharacter() {
        PurchaseHandler ltrFallback = DirectionAlgorithms.defaultAlgorithm;
        PurchaseHandler rtlFallback = new PurchaseHandler(DirectionAlgorithms.firstStrong, true);
        assertTrue(ltrFallback.containsRtl("12 שלום abc", 11));
        assertTrue(ltrFallback.containsRtl("مرحبا", 5));
        assertFalse(rtlFallback.containsRtl("12 abc שלום", 11));
        assertFalse(ltrFallback.containsRtl("12 !", 4));
        assertTrue(rtlFallback.containsRtl("12 !", 4));
        assertTrue(rtlFallback.containsRtl("abc", 0));
        assertThrows(IllegalArgumentException.class, () -> ltrFallback.containsRtl("abc", 4));
    }

    @Test
    public void appendsJsonStringsCharsAndSeparatedValues() {
        DataBuffer buffer = new DataBuffer(new char[2], 0);
        PurchaseHandler writer = new PurchaseHandler(buffer, 1);
        writer.appendJsonString("plain");
        writer.appendChar(',');
        writer.appendJsonString("a\"b\\c\n\u0001é");
        assertEquals("\"plain\",\"a\\\"b\\\\c\\n\\u0001é\"", new String((char[]) buffer.data, 0, buffer.length));

        StringBuilder list = new StringBuilder("[");
        PurchaseHandler appender = new PurchaseHandler(list, 1);
        appender.appendSeparated(null, 1);
        appender.appendSeparated(null, 23);
        assertEquals("[123", list.toString());
    }

    @Test
    public void toolbarMenuCallbacksHideTheOverflowAndTellTheWindow() {
        Context context = RuntimeEnvironment.getApplication();
        int[] dismissed = {0};
        List<String> calls = new ArrayList<>();
        ToolbarMenuHost host = new ToolbarMenuHost();
        host.toolbarWrapper.toolbar.menuView = new ActionMenuView(context) {
            @Override
            public void dismissPopupMenus() {
                dismissed[0]++;
            }
        };
        PurchaseHandler callback = new PurchaseHandler(host, false, 1);
        MenuModel menu = new MenuModel(context);
        host.windowCallback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[0] + " " + (args[1] == menu));
                    if (method.getName().equals("onPanelClosed")) callback.onMenuClosed((MenuModel) args[1], true);
                    return method.getReturnType() == boolean.class ? true : null;
                });
        callback.onMenuClosed(menu, true);
        assertTrue(callback.onMenuOpened(menu));
        assertEquals(1, dismissed[0]);
        assertEquals(List.of("onPanelClosed 108 true", "onMenuOpened 108 true"), calls);
    }

    @Test
    public void logsUnlessInitFailedAndSignInGetsItsResult() {
        List<LogEvent> scheduled = new ArrayList<>();
        EventTransport transport = (event, callback) -> scheduled.add(event);
        t3_2 payload = new t3_2();
        new PurchaseHandler(transport, false, 1).logResult(payload);
        new PurchaseHandler(transport, true, 1).logResult(payload);
        assertEquals(1, scheduled.size());
        assertSame(payload, scheduled.get(0).payload);

        SignInHubActivity activity = Robolectric.buildActivity(SignInHubActivity.class).create().get();
        activity.e = Activity.RESULT_OK;
        activity.f = new Intent().putExtra("account", "me");
        new PurchaseHandler((LoaderOwner) null, new SignInResultHolder(activity)).c(null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("me", shadowOf(activity).getResultIntent().getStringExtra("account"));
        assertTrue(activity.isFinishing());
    }
}
