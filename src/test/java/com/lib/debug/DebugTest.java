/*
 * Checks, through Robolectric's toast and log shadows, that Debug shows toasts and writes Android
 * log entries. A varargs call joins each value followed by one space, while a single-value call
 * gives the bare value. The constructor chosen sets the toast length, the log tag, or both. setUp
 * clears the shadow log before every test, so assertLog's newest entry for a tag always comes from
 * the running test.
 */
package com.lib.debug;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DebugTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Without clearing, log entries from earlier tests would stay in the shadow log and could
        // be mistaken for this test's output.
        ShadowLog.clear();
    }

    /**
     * Compares only the newest entry for the tag, so a test must assert after each call. If
     * nothing was logged under the tag, get(-1) throws instead of failing the assertion.
     */
    private static void assertLog(String tag, int level, String msg) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        ShadowLog.LogItem last = logs.get(logs.size() - 1);
        assertEquals(level, last.type);
        assertEquals(msg, last.msg);
    }

    @Test
    public void toastShowsJoinedValuesWithChosenLength() {
        // "a", 1 and null each gain a trailing space, and null is written as "null", giving "a 1
        // null ".
        new Debug(context, Debug.LENGTH.toast_long).t("a", 1, null);
        assertEquals("a 1 null ", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        // With no arguments the joined text is empty rather than a lone space.
        new Debug(context, Debug.LENGTH.toast_short).t();
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void typedToastsShowThePlainValue() {
        Debug debug = new Debug(context, Debug.LENGTH.toast_short);
        debug.t("a");
        assertEquals("a", ShadowToast.getTextOfLatestToast());
        debug.t(7);
        assertEquals("7", ShadowToast.getTextOfLatestToast());
        debug.t(true);
        assertEquals("true", ShadowToast.getTextOfLatestToast());
        debug.t(1.5f);
        assertEquals("1.5", ShadowToast.getTextOfLatestToast());
        debug.t(2.25);
        assertEquals("2.25", ShadowToast.getTextOfLatestToast());
        debug.t('c');
        assertEquals("c", ShadowToast.getTextOfLatestToast());
        // Six typed calls gave six toasts, so each call shows exactly one toast.
        assertEquals(6, ShadowToast.shownToastCount());
    }

    @Test
    public void logWritesUnderTagAtDebugLevel() {
        // A tag-only Debug needs no Context and writes at DEBUG level.
        new Debug("T").l("x", 2, null);
        assertLog("T", Log.DEBUG, "x 2 null ");
    }

    @Test
    public void eachLogMethodWritesAtItsLevel() {
        Debug debug = new Debug("L");
        debug.e("e", 1);
        assertLog("L", Log.ERROR, "e 1 ");
        debug.i("i", 1);
        assertLog("L", Log.INFO, "i 1 ");
        debug.v("v", 1);
        assertLog("L", Log.VERBOSE, "v 1 ");
        debug.w("w", 1);
        assertLog("L", Log.WARN, "w 1 ");
        debug.wtf("wtf", 1);
        assertLog("L", Log.ASSERT, "wtf 1 ");
    }

    @Test
    public void typedLogsWriteThePlainValueAtTheirLevel() {
        Debug debug = new Debug("P");
        debug.l("s");
        assertLog("P", Log.DEBUG, "s");
        debug.e(3);
        assertLog("P", Log.ERROR, "3");
        debug.i(0.5f);
        assertLog("P", Log.INFO, "0.5");
        debug.v(false);
        assertLog("P", Log.VERBOSE, "false");
        debug.w(1.25);
        assertLog("P", Log.WARN, "1.25");
        debug.wtf('z');
        assertLog("P", Log.ASSERT, "z");
    }

    @Test
    public void oneObjectShowsToastsAndWritesLogs() {
        // The three-argument constructor takes both the toast settings and the tag, so one object
        // serves t() and the log methods.
        Debug debug = new Debug(context, Debug.LENGTH.toast_short, "B");
        debug.t("hello", 1);
        debug.i("hello", 1);
        assertEquals("hello 1 ", ShadowToast.getTextOfLatestToast());
        assertLog("B", Log.INFO, "hello 1 ");
    }
}
