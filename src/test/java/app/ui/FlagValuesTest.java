/*
 * Exercises the several roles FlagValues plays: static instances that return flag defaults, a
 * constructor taking a byte array, a summary provider for text preferences, a task continuation
 * that unwraps a Bundle, and a converter from an IBinder to HsdpService. Each test builds the
 * instances it needs.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Binder;
import android.os.Bundle;

import androidx.preference.EditTextPreference;

import com.google.android.gms.tasks.Tasks;

import hsdp.HsdpService;
import hsdp.HsdpServiceProxy;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagValuesTest {
    @Test
    public void eachKindReadsItsFlagDefault() {
        // Each static instance yields its own default, and the types differ: a Long such as
        // 3600000 or -1, a plain string, or a comma-separated list.
        assertEquals(3600000L, FlagValues.typeTwentyFour.readFlagValue());
        assertEquals("https", FlagValues.typeTwentySix.readFlagValue());
        assertEquals("404,429,503,504", FlagValues.typeTwenty.readFlagValue());
        assertEquals(-1L, FlagValues.typeNine.readFlagValue());
    }

    @Test
    public void keyConstructorChecksTheAesKeyOutsideFipsOnlyMode() {
        // A 16-byte array with a null second argument gives kind 8, while an empty array makes the
        // constructor throw IllegalArgumentException.
        assertEquals(8, new FlagValues(new byte[16], null).kind);
        assertThrows(IllegalArgumentException.class, () -> new FlagValues(new byte[0], null));
    }

    @Test
    public void summaryTaskResultAndServiceBinding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EditTextPreference pref = new EditTextPreference(app);
        // The instance built from 0 serves the summary, task and binder checks below.
        FlagValues values = new FlagValues(0);
        pref.setText("hello");
        assertEquals("hello", values.provideSummary(pref));
        // Empty text falls back to the "Not set" summary instead of showing an empty string.
        pref.setText("");
        assertEquals("Not set", values.provideSummary(pref));

        Bundle bundle = new Bundle();
        // A successful task yields the very Bundle it holds; a failed one becomes an IOException
        // with message SERVICE_NOT_AVAILABLE, here from an IllegalStateException cause.
        assertSame(bundle, values.then(Tasks.forResult(bundle)));
        IOException e = assertThrows(IOException.class, () -> values.then(Tasks.forException(new IllegalStateException("x"))));
        assertEquals("SERVICE_NOT_AVAILABLE", e.getMessage());

        // A binder whose local interface is attached under the IHsdpService descriptor comes back
        // as that same service object; a bare Binder is wrapped in HsdpServiceProxy, and null
        // gives null.
        Binder local = new Binder();
        HsdpService service = () -> local;
        local.attachInterface(service, "com.google.android.play.core.hsdp.protocol.IHsdpService");
        assertSame(service, values.asHsdpService(local));
        assertTrue(values.asHsdpService(new Binder()) instanceof HsdpServiceProxy);
        assertNull(values.asHsdpService(null));
    }
}
