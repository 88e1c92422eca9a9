/*
 * Exercises the first-launch consent flow under Robolectric: StartActivity's dialog text, its
 * agree and refuse paths, the legal pages its title links open, the My page rows, and the
 * MMKVUtils and AppUtils stores they write to. Helpers launch StartActivity and idle the main
 * looper, fetch the latest dialog that is showing, and pop the next started intent, which later
 * checks then read in order. Stored values are read back through the app's own keys, such as "age"
 * for the consent flag and "agree_time" for its timestamp.
 */
package com.example.projectcollection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.projectcollection2.activity.AgreeActivity;
import com.example.projectcollection2.activity.LoadMessageActivity;
import com.example.projectcollection2.activity.MainActivity;
import com.example.projectcollection2.activity.PrivacyActivity;
import com.example.projectcollection2.activity.StartActivity;
import com.example.projectcollection2.fragment.MyFragment;
import com.example.projectcollection2.tools.AppUtils;
import com.example.projectcollection2.tools.MMKVUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

/** Consent gate, legal pages, the "My" page and the stored values they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    /**
     * These are the bracketed titles as they appear in the dialog text, and the tests find the
     * spans by searching for them.
     */
    private static final String PRIVACY = "《隐私政策》";
    private static final String AGREEMENT = "《用户协议》";

    private static StartActivity launch() {
        // setup runs create, start and resume, and idling then drains main-looper work so the
        // dialog is up before any assertion.
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails at once with a labelled message if no dialog was created, instead of failing later
        // on a null.
        assertNotNull("consent dialog", d);
        assertTrue(d.isShowing());
        return d;
    }

    private static MMKVUtils mmkv() {
        return MMKVUtils.getInstance();
    }

    private static void assertNextStarted(Activity a, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns. Each call therefore checks a later
        // start, and a second call for the same start finds nothing.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("started " + cls.getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }

    // Job 0: the launch shows the dialog with the app name and both styled titles.
    @Test
    public void launchShowsConsentDialogWithStyledTitles() {
        launch();
        TextView tv = shownDialog().findViewById(R.id.tv_text);
        Spanned text = (Spanned) tv.getText();
        String s = text.toString();
        assertTrue(s.contains(AppUtils.getAppName()));
        int color = AppUtils.getColor(R.color.style_color);
        for (String title : new String[]{PRIVACY, AGREEMENT}) {
            int start = s.indexOf(title);
            assertTrue(title, start >= 0);
            boolean covered = false;
            // Any one span is enough if it uses the style colour and covers the whole title. For a
            // title at index 10 with length 6, the span must start at or before 10 and end at or
            // after 16.
            for (ForegroundColorSpan span : text.getSpans(start, start + title.length(), ForegroundColorSpan.class)) {
                covered |= span.getForegroundColor() == color
                        && text.getSpanStart(span) <= start
                        && text.getSpanEnd(span) >= start + title.length();
            }
            assertTrue(title + " coloured", covered);
        }
    }

    // Job 1: agreeing stores the flag and consent time, closes the dialog and moves on.
    @Test
    public void agreeStoresConsentAndOpensLoadMessage() {
        StartActivity a = launch();
        Dialog d = shownDialog();
        d.findViewById(R.id.tv_agree).performClick();
        // Draining the looper lets any work the click posted finish before the store and the
        // activity state are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mmkv().getBoolean("age", false));
        assertTrue(mmkv().getLong("agree_time", 0L) > 0L);
        assertFalse(d.isShowing());
        assertNextStarted(a, LoadMessageActivity.class);
        assertTrue(a.isFinishing());
    }

    // Job 1: refusing, by button or back key, closes and finishes with nothing stored;
    // other keys are swallowed and leave the dialog up.
    @Test
    public void disagreeOrBackKeyFinishesWithoutStoring() {
        StartActivity a = launch();
        Dialog d = shownDialog();
        d.findViewById(R.id.tv_agree_un).performClick();
        assertFalse(d.isShowing());
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());

        StartActivity b = launch();
        Dialog d2 = shownDialog();
        // ENTER represents any key other than back: it must neither dismiss the dialog nor finish
        // the activity.
        d2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(d2.isShowing());
        assertFalse(b.isFinishing());
        d2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(d2.isShowing());
        assertTrue(b.isFinishing());
        assertNull(shadowOf(b).getNextStartedActivity());

        // These checks run after both refusals, so neither path may have written the flag or the
        // time.
        assertFalse(mmkv().getBoolean("age", false));
        assertEquals(0L, mmkv().getLong("agree_time", 0L));
    }

    // Job 1: once agreed, a later launch skips the dialog.
    @Test
    public void laterLaunchSkipsDialog() {
        // Seeds the consent flag directly, with no listener, as if an earlier launch had agreed.
        mmkv().encodeBoolean("age", true, null);
        StartActivity a = launch();
        Dialog d = ShadowDialog.getLatestDialog();
        // Either no dialog was ever built, or it is not on screen.
        assertTrue(d == null || !d.isShowing());
        assertNextStarted(a, LoadMessageActivity.class);
        assertTrue(a.isFinishing());
    }

    // Job 2: each title link opens its page, which shows its own title and text and closes on back.
    @Test
    public void titleLinksOpenLegalPages() {
        StartActivity a = launch();
        TextView tv = shownDialog().findViewById(R.id.tv_text);
        // Each row holds the link text, the page class, and the string resources for that page's
        // title and body.
        Object[][] cases = {
                {PRIVACY, PrivacyActivity.class, R.string.privacy_title, R.string.privacy_text},
                {AGREEMENT, AgreeActivity.class, R.string.agreement_title, R.string.agreement_text}};
        for (Object[] c : cases) {
            // Calls the link's onClick the way a tap on the title would.
            clickSpanAt(tv, (String) c[0]);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(((Class<?>) c[1]).getName(), next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity page = Robolectric.buildActivity((Class<? extends Activity>) c[1], next).setup().get();
            assertEquals(page.getString((Integer) c[2]), text(page, R.id.tv_title));
            assertEquals(page.getString((Integer) c[3]), text(page, R.id.tv_content));
            page.findViewById(R.id.btn_back).performClick();
            assertTrue(page.isFinishing());
        }
    }

    // Job 2 guard: a link tapped while StartActivity is closing starts nothing.
    @Test
    public void titleLinkOnFinishingActivityStartsNothing() {
        StartActivity a = launch();
        TextView tv = shownDialog().findViewById(R.id.tv_text);
        // Finishing first makes isFinishing true when the link fires, and the link must then start
        // nothing.
        a.finish();
        clickSpanAt(tv, PRIVACY);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // Job 3: the "My" page in MainActivity shows the app name and rows opening both legal pages.
    @Test
    public void myPageShowsAppNameAndOpensLegalPages() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MyFragment my = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) my = (MyFragment) f;
        }
        assertNotNull("MyFragment hosted", my);
        View root = my.requireView();
        assertEquals(AppUtils.getAppName(), ((TextView) root.findViewById(R.id.tv_app_name)).getText().toString());
        RecyclerView rv = root.findViewById(R.id.rv_func);
        // An exact 1080-pixel width and an unspecified height let the list measure every row.
        // Without measure and layout it would have no children to count.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        assertEquals(2, rv.getChildCount());
        Class<?>[] pages = {PrivacyActivity.class, AgreeActivity.class};
        int[] titles = {R.string.privacy_title, R.string.agreement_title};
        for (int i = 0; i < 2; i++) {
            View row = rv.getChildAt(i);
            assertEquals(a.getString(titles[i]), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            // Each row click must start its own page. assertNextStarted consumes that intent, so
            // the next row's start is checked on its own.
            row.performClick();
            assertNextStarted(a, pages[i]);
        }
    }

    // Job 4: each type survives a fresh MMKVUtils; defaults; listener called once per store.
    @Test
    public void mmkvUtilsKeepsEachTypeAndNotifiesOnce() throws Exception {
        // Before anything is stored, a missing string reads as null and a missing int reads as 0.
        assertNull(mmkv().getString("s"));
        assertEquals(0, mmkv().getInt("i"));
        AtomicInteger calls = new AtomicInteger();
        // The listener counts its calls, so four stores of four types must make exactly four
        // calls, one each.
        MMKVUtils.MMKVListener l = calls::incrementAndGet;
        mmkv().encodeBoolean("b", true, l);
        assertEquals(1, calls.get());
        mmkv().encodeInt("i", 7, l);
        // 2^40 = 1,099,511,627,776 is beyond the int range, so a matching read-back shows the long
        // was kept whole.
        mmkv().encodeLong("l", 1L << 40, l);
        mmkv().encodeString("s", "茶", l);
        assertEquals(4, calls.get());

        // Clearing the private static singleton by reflection forces getInstance to build a new
        // object. The reads below therefore come from persisted storage, not from the old
        // instance.
        Field instance = MMKVUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        MMKVUtils fresh = MMKVUtils.getInstance();
        assertTrue(fresh.getBoolean("b", false));
        assertEquals(7, fresh.getInt("i"));
        assertEquals(1L << 40, fresh.getLong("l", 0L));
        assertEquals("茶", fresh.getString("s"));
    }

    // Job 4: putAppAny skips unsupported types and pairs keys/values up to the shorter array.
    @Test
    public void putAppAnySkipsOtherTypesAndPairsToShorter() {
        // Four keys meet five values, giving the pairs n=3, t="x", f=true and d=2.5. The double is
        // skipped, and "extra" has no key to pair with.
        AppUtils.putAppAny(new String[]{"n", "t", "f", "d"}, new Object[]{3, "x", true, 2.5d, "extra"});
        // Two keys meet one value, so only k1 gets 9 and k2 is never written.
        AppUtils.putAppAny(new String[]{"k1", "k2"}, new Object[]{9});
        assertEquals(3, AppUtils.getAppInt("n"));
        assertEquals("x", AppUtils.getAppString("t"));
        assertTrue(AppUtils.getAppBoolean("f"));
        assertFalse(App.sharedPreferences().contains("d"));
        assertEquals(9, AppUtils.getAppInt("k1"));
        assertFalse(App.sharedPreferences().contains("k2"));
        // Robolectric gives each test fresh preferences, so the four written keys n, t, f and k1
        // are the only entries.
        assertEquals(4, App.sharedPreferences().getAll().size());
    }

    /**
     * Looks up the clickable spans over the title's first character and requires exactly one. It
     * then calls that span's onClick with the text view.
     */
    private static void clickSpanAt(TextView tv, String title) {
        Spanned text = (Spanned) tv.getText();
        int start = text.toString().indexOf(title);
        ClickableSpan[] spans = text.getSpans(start, start + 1, ClickableSpan.class);
        assertEquals(title, 1, spans.length);
        spans[0].onClick(tv);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
