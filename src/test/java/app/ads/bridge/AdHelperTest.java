/*
 * Exercises AdHelper's static helpers under Robolectric on a fixed portrait screen of 400 by 800
 * dp. It covers banner size rules, JSON parsing and the restoring of the reader's mode, the cached
 * lookup of the dynamite class loader, and the message formats of the checks and the object
 * summary. It also covers card padding, reading a file, the key length check in the constructor,
 * and mapping credential objects to u0_2. Expected values are hard-coded, so a change to any size
 * rule or message text shows up here.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import androidx.cardview.widget.CardView;
import app.firebase.support.c_2;
import com.google.android.gms.internal.firebase_auth_api.u0_2;
import java.io.File;
import java.io.StringReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.InvalidKeyException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The qualifiers fix the screen at 400 by 800 dp with mdpi density, so the banner sizes below are
 * computed from known sides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-port-mdpi")
public class AdHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Joins fields a and b as "axb", so each whole result compares as one string.
     */
    private static String size(w5.a_2 s) {
        return s.a + "x" + s.b;
    }

    @Test
    public void bannerSizesFollowWidthBandsCapsAndFloor() {
        // Orientation 2 (not the current one) reads the 400 dp side: caps 60 and 80; 1 reads 800.
        assertEquals("360x56", size(AdHelper.getAnchoredBannerSize(context, 360, 2)));
        // At orientation 2 a width of 728 stops at height 60, while 360 got 56, so the height
        // grows with the width only up to that cap.
        assertEquals("728x60", size(AdHelper.getAnchoredBannerSize(context, 728, 2)));
        // A width of 300 gives height 50, the floor named in the test's title.
        assertEquals("300x50", size(AdHelper.getAnchoredBannerSize(context, 300, 2)));
        // At orientation 1 the 800 dp side is read, so the heights differ from orientation 2: 500
        // gives 68, 600 gives 77 and 640 gives 81.
        assertEquals("640x81", size(AdHelper.getAnchoredBannerSize(context, 640, 1)));
        assertEquals("500x68", size(AdHelper.getAnchoredBannerSize(context, 500, 1)));
        assertEquals("600x77", size(AdHelper.getAnchoredBannerSize(context, 600, 1)));
        // The small banner for the same width of 400 is 80 high at orientation 2 and 125 high at
        // orientation 1; at orientation 1, a width of 200 gives 100.
        assertEquals("400x80", size(AdHelper.getSmallBannerSize(context, 400, 2)));
        assertEquals("400x125", size(AdHelper.getSmallBannerSize(context, 400, 1)));
        assertEquals("200x100", size(AdHelper.getSmallBannerSize(context, 200, 1)));
        // The requested width and maxHeight of 40 are both kept, but a warning mentioning the 40
        // dp is logged under the tag "Ads".
        assertEquals("300x40", size(AdHelper.getInlineAdaptiveSize(300, 40)));
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.contains("was 40 dp"));
        // A maxHeight of 0 is rejected, and the message carries the value.
        assertEquals("Invalid maxHeight for inline adaptive banner: 0",
                assertThrows(IllegalArgumentException.class, () -> AdHelper.getInlineAdaptiveSize(300, 0)).getMessage());
    }

    @Test
    public void parseJsonBuildsTreeAndRestoresReaderMode() {
        // The unquoted key is accepted, and toString writes the tree back with a quoted key and no
        // spaces.
        gb.i_2 tree = AdHelper.parseJson("{a:[1,true]}");
        assertTrue(tree instanceof gb.l_2);
        assertEquals("{\"a\":[1,true]}", tree.toString());
        // Empty input yields a gb.k_2 instead of throwing.
        assertTrue(AdHelper.parseJson("") instanceof gb.k_2);
        // Both content left over after a complete value and a missing colon throw gb.o_2.
        assertThrows(gb.o_2.class, () -> AdHelper.parseJson("1 2"));
        assertThrows(gb.o_2.class, () -> AdHelper.parseJson("{\"a\" 1}"));
        ob.a_2 reader = new ob.a_2(new StringReader("{a:1}"));
        assertEquals("{\"a\":1}", AdHelper.parseJsonReader(reader).toString());
        // Field o ends at 2 on a fresh reader. With o set to 3, the unquoted key is rejected and o
        // stays 3, so parseJsonReader restores the field whether it succeeds or throws.
        assertEquals(2, reader.o);
        ob.a_2 strict = new ob.a_2(new StringReader("{a:1}"));
        strict.U(3);
        assertThrows(gb.o_2.class, () -> AdHelper.parseJsonReader(strict));
        assertEquals(3, strict.o);
    }

    @Test
    public void dynamiteClassLoaderFindsOrStartsThreadAndCaches() {
        // Clears both static caches so the lookup starts from nothing.
        AdHelper.dynamiteClassLoader = null;
        AdHelper.loaderThread = null;
        // With no loader available, null comes back, but a thread named GmsDynamite in the group
        // dynamiteLoader has been started and stored.
        assertNull(AdHelper.getDynamiteClassLoader());
        Thread thread = AdHelper.loaderThread;
        assertEquals("GmsDynamite", thread.getName());
        assertEquals("dynamiteLoader", thread.getThreadGroup().getName());
        ClassLoader loader = new URLClassLoader(new URL[0]);
        thread.setContextClassLoader(loader);
        // With loaderThread cleared, the lookup finds the existing thread again instead of
        // starting a second one, and returns its context loader.
        AdHelper.loaderThread = null;
        assertSame(loader, AdHelper.getDynamiteClassLoader());
        assertSame(thread, AdHelper.loaderThread);
        // Once a loader is cached, it is still returned after the thread's context loader is
        // cleared.
        thread.setContextClassLoader(null);
        assertSame(loader, AdHelper.getDynamiteClassLoader());
    }

    @Test
    public void summaryAndChecksReportTheirMessages() {
        StringBuilder sb = new StringBuilder();
        Object plain = new Object();
        // The expected text shows each summary as the short class name, an opening brace and the
        // hex identity hash, with no separator. A null appends "null", and the anonymous class
        // appears as AdHelperTest$1.
        AdHelper.appendObjectSummary(plain, sb);
        AdHelper.appendObjectSummary(null, sb);
        Object anonymous = new Object() { };
        AdHelper.appendObjectSummary(anonymous, sb);
        assertEquals("Object{" + Integer.toHexString(System.identityHashCode(plain)) + "null"
                + "AdHelperTest$1{" + Integer.toHexString(System.identityHashCode(anonymous)), sb.toString());
        // Each check's message embeds the offending values in a fixed format.
        assertEquals("null key in entry: null=v", assertThrows(NullPointerException.class, () -> AdHelper.checkEntry(null, "v")).getMessage());
        assertEquals("null value in entry: k=null", assertThrows(NullPointerException.class, () -> AdHelper.checkEntry("k", null)).getMessage());
        assertEquals("n cannot be negative but was: -1", assertThrows(IllegalArgumentException.class, () -> AdHelper.checkNonNegative(-1, "n")).getMessage());
        assertEquals("toIndex (5) is greater than size (3).", assertThrows(IndexOutOfBoundsException.class, () -> AdHelper.checkRange(5, 3)).getMessage());
        // Valid inputs pass without throwing, including a toIndex equal to the size and a count of
        // 0.
        AdHelper.checkEntry("k", "v");
        AdHelper.checkNonNegative(0, "n");
        AdHelper.checkRange(3, 3);
    }

    @Test
    public void cardPaddingFollowsElevationAndCorners() {
        CardView card = new CardView(context);
        u.a_2 background = new u.a_2(8f);
        c_2 delegate = new c_2(background, card);
        card.setUseCompatPadding(false);
        // Without compat padding, the padding rect stays all zero, yet the elevation 4 is still
        // stored in the background's field e.
        AdHelper.setCardPadding(delegate, 4f);
        assertEquals("Rect(0, 0 - 0, 0)", delegate.d.toString());
        assertEquals(4f, background.e, 0f);
        card.setUseCompatPadding(true);
        card.setPreventCornerOverlap(false);
        AdHelper.setCardPadding(delegate, 4f);
        // With compat padding and no corner overlap prevention, elevation 4 gives 4 on the left
        // and right and 6 on the top and bottom.
        assertEquals("Rect(4, 6 - 4, 6)", delegate.d.toString());
        card.setPreventCornerOverlap(true);
        AdHelper.setCardPadding(delegate, 4f);
        // Preventing corner overlap adds 3 to every side of the previous rect.
        assertEquals("Rect(7, 9 - 7, 9)", delegate.d.toString());
    }

    @Test
    public void readsFileTextAndTakesOnly32ByteKeys() throws Exception {
        File file = File.createTempFile("adhelper", ".txt");
        Files.write(file.toPath(), "h\u00e9llo\nworld".getBytes(StandardCharsets.UTF_8));
        // The text is read as UTF-8, so the accented character and the newline come back intact.
        assertEquals("h\u00e9llo\nworld", AdHelper.readFileToString(file));
        // A 32-byte key is accepted; any other length, such as 16, throws InvalidKeyException with
        // the length message.
        new Helper(new byte[32]);
        assertEquals("The key length in bytes must be 32.", assertThrows(InvalidKeyException.class, () -> new Helper(new byte[16])).getMessage());
    }

    @Test
    public void credentialsMapToProviderIds() {
        // The Google credential carries both strings in a and b, and the tenant in f; the other
        // types below are checked only for their provider id and their own field.
        u0_2 google = AdHelper.toAuthCredential(new w8.m_2("id", "acc"), "tenant");
        assertEquals("google.com id acc tenant", google.c + " " + google.a + " " + google.b + " " + google.f);
        assertEquals("facebook.com", AdHelper.toAuthCredential(new w8.d_2("t"), null).c);
        u0_2 twitter = AdHelper.toAuthCredential(new w8.s_2("t", "s"), null);
        assertEquals("twitter.com s", twitter.c + " " + twitter.d);
        assertEquals("github.com", AdHelper.toAuthCredential(new w8.l_2("t"), null).c);
        u0_2 games = AdHelper.toAuthCredential(new w8.q("code"), null);
        assertEquals("playgames.google.com code", games.c + " " + games.e);
        assertEquals("apple.com", AdHelper.toAuthCredential(new w8.y_2("apple.com", "i", "a", null, "p", "s", "n"), "t").c);
        // A w8.y_2 whose fourth argument is an already built u0_2 returns that very object.
        assertSame(google, AdHelper.toAuthCredential(new w8.y_2("x", null, null, google, null, null, null), "t"));
        // Any other subclass of w8.b_2 is rejected with IllegalArgumentException.
        assertEquals("Unsupported credential type.", assertThrows(IllegalArgumentException.class,
                () -> AdHelper.toAuthCredential(new w8.b_2() { }, null)).getMessage());
    }

    /** The smallest concrete AdHelper, to reach its key constructor. */
    private static final class Helper extends AdHelper {
        Helper(byte[] key) throws InvalidKeyException { super(key); }
        /**
         * These overrides are stubs that return fixed values; the tests exercise only the
         * constructor.
         */
        @Override public int clampViewPositionHorizontal(View view, int value) { return 0; }
        @Override public int clampViewPositionVertical(View view, int value) { return 0; }
        @Override public String decryptBytes(byte[] bytes, int offset, int length) { return null; }
        @Override public void onNavigationEvent(int event) { }
        @Override public void onStateChanged(int state) { }
        @Override public void onViewDragStateChanged(View view, int first, int second) { }
        @Override public void onViewReleased(View view, float first, float second) { }
        @Override public boolean tryCaptureView(View view, int value) { return false; }
        @Override public int verifySignature(String str, byte[] bytes, int offset, int length) { return 0; }
    }
}
