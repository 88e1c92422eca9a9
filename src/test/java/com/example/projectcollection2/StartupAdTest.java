package com.example.projectcollection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.example.projectcollection2.activity.AdShowActivity;
import com.example.projectcollection2.activity.ArticleDetailActivity;
import com.example.projectcollection2.activity.LoadMessageActivity;
import com.example.projectcollection2.activity.MainActivity;
import com.example.projectcollection2.activity.TeaDetailActivity;
import com.example.projectcollection2.tools.AndroidIdUtils;
import com.example.projectcollection2.tools.MMKVUtils;
import com.umeng.commonsdk.UMConfigure;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Start-up ad flow: consent gate, reports, ad-config failover, splash and interstitial ads. */
@RunWith(RobolectricTestRunner.class)
public class StartupAdTest {
    /**
     * Written as the device ANDROID_ID by consent(), then expected in every query string and
     * report body.
     */
    private static final String ID = "test-android-id";
    /**
     * Config data with the platform open and three ad types: 4 and 8 open with ids splash-1 and
     * inter-1, and 1 (flow-1) closed. It has no babber entry, so the first test can check that
     * types missing from an answer get cleared.
     */
    private static final String OPEN = "{\"adPlatformId\":\"2\",\"ad_platform\":\"xiaomi\",\"platFormIsOpen\":true,"
            + "\"queryAdInfoTypes\":[{\"dictValue\":\"4\",\"adId\":\"splash-1\",\"adIsOpen\":true},"
            + "{\"dictValue\":\"8\",\"adId\":\"inter-1\",\"adIsOpen\":true},"
            + "{\"dictValue\":\"1\",\"adId\":\"flow-1\",\"adIsOpen\":false}]}";

    /** getAdInfoDetails answer per server ("ali", "old", "backup"); reports always get code 0. */
    private final Map<String, MockResponse> config = new ConcurrentHashMap<>();
    /**
     * The dispatcher appends from the server's threads while test code streams the list, so a
     * copy-on-write list lets both run without locking.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * The same store the app reads, so values written here act as earlier launches' answers and
     * the app's writes can be asserted.
     */
    private final MMKVUtils mmkv = MMKVUtils.getInstance();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // The agreement time is a private static, so it is reset through reflection; otherwise an
        // agreement from an earlier test in the same JVM would already have passed its cooldown.
        Field agreed = AndroidIdUtils.class.getDeclaredField("sInProcessAgreeTime");
        agreed.setAccessible(true);
        agreed.setLong(null, 0L);
        // Init state is cleared so that assertions on sAppkey see only what the current test's
        // screen did.
        UMConfigure.isInit = false;
        UMConfigure.sAppkey = null;
        Dispatcher dispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                requests.add(r);
                // Reports and any other non-config path get HTTP 200 with code 0, which the report
                // calls accept.
                if (!r.getPath().contains("/getAdInfoDetails")) return reply(200, "{\"code\":0,\"msg\":\"ok\"}");
                // Paths start with "/", so element 0 of the split is empty and element 1 is the
                // server name, e.g. "/ali/advertisement/adinfo/getAdInfoDetails?..." gives "ali".
                // A server with no entry answers 404.
                MockResponse m = config.get(r.getPath().split("/")[1]);
                return m != null ? m : reply(404, "{}");
            }
        };
        // The app's server address is fixed; wait briefly if another test JVM holds the port.
        for (int i = 0; ; i++) {
            // A fresh server is built for each attempt, and the same dispatcher is reused.
            server = new MockWebServer();
            server.setDispatcher(dispatcher);
            try {
                server.start(InetAddress.getByName("127.0.0.1"), 8089);
                break;
            } catch (java.net.BindException e) {
                // About 100 retries of 100 ms each, roughly ten seconds in all, before the bind
                // failure fails the test.
                if (i == 100) throw e;
                Thread.sleep(100);
            }
        }
    }

    @After
    public void tearDown() throws Exception {
        // Frees port 8089 so the next test's setUp can bind it.
        server.shutdown();
    }

    // ---- job 1: start-up (LoadMessageActivity) ----

    @Test
    public void platformOpen_reportsAfterDelay_storesAdsAndOpensAdShow() throws Exception {
        consent(true);
        // Stale values for a type the answer lacks, expected to be removed after the config
        // arrives.
        mmkv.encodeString("babberId", "stale", null);
        mmkv.encodeBoolean("babberStatus", true, null);
        config.put("ali", config(0, OPEN));
        long created = SystemClock.uptimeMillis(); // setup() itself moves the clock a frame on
        Activity act = Robolectric.buildActivity(LoadMessageActivity.class).setup().get();
        // Moves the fake clock to exactly 299 ms after creation. For example, if setup already
        // advanced it 17 ms, this idles 282 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 299 - SystemClock.uptimeMillis()));
        // Real time for a network thread to send anything, had a request started early.
        Thread.sleep(100);
        assertTrue("nothing before 300 ms", requests.isEmpty());
        assertNull(UMConfigure.sAppkey);

        // The final millisecond reaches the 300 ms delay, which starts the init and the requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertStarted(AdShowActivity.class);
        assertTrue(act.isFinishing());
        assertEquals(act.getString(R.string.umeng_app_key), UMConfigure.sAppkey);
        assertEquals("splash-1", mmkv.getString("kaipingId"));
        assertTrue(mmkv.getBoolean("kaipingStatus", false));
        assertEquals("inter-1", mmkv.getString("chapingId"));
        assertTrue(mmkv.getBoolean("chapingStatus", false));
        assertEquals("flow-1", mmkv.getString("flowId"));
        assertFalse(mmkv.getBoolean("flowStatus", true));
        assertNull("types absent from the answer are cleared", mmkv.getString("babberId"));
        assertFalse(mmkv.getBoolean("babberStatus", true));
        assertTrue(mmkv.getBoolean("platFormIsOpen", false));
        assertEquals("2", mmkv.getString("appId"));

        // The first config request, made to the "ali" server, since that one answers.
        RecordedRequest get = requests.stream().filter(r -> r.getPath().contains("getAdInfoDetails")).findFirst().get();
        assertEquals("2", get.getRequestUrl().queryParameter("channel"));
        assertEquals("lv.caihongmhkmn.con", get.getRequestUrl().queryParameter("packageName"));
        assertEquals("1.2", get.getRequestUrl().queryParameter("versionCode"));
        assertEquals(ID, get.getRequestUrl().queryParameter("androidId"));
        // Both start-up reports go to the first server as POSTs carrying the same four fields as
        // the config query.
        for (String report : new String[]{"reportActivation", "reportLaunch"}) {
            JSONObject body = awaitBody("/ali/advertisement/adinfo/" + report);
            assertEquals("2", body.getString("channel"));
            assertEquals("lv.caihongmhkmn.con", body.getString("packageName"));
            assertEquals("1.2", body.getString("versionCode"));
            assertEquals(ID, body.getString("androidId"));
        }
    }

    @Test
    public void failingServers_areSkippedInOrder_untilBackupAnswers() throws Exception {
        consent(true);
        // An HTTP 500 makes the app move on to the second server.
        config.put("ali", new MockResponse().setResponseCode(500));
        config.put("old", config(0, OPEN)); // the old server's success code is 200
        // Since "old" replied with code 0, not its 200, only the third server's answer is
        // accepted.
        config.put("backup", config(0, OPEN));
        startLoading();
        assertStarted(AdShowActivity.class);
        // The servers were asked in this order and no further request was made.
        assertEquals(List.of("ali", "old", "backup"), configServers());
        assertEquals("splash-1", mmkv.getString("kaipingId"));
    }

    @Test
    public void allServersFailing_opensMain() throws Exception {
        consent(true);
        // The next two fail in other ways: a non-JSON body, and data with no ad type list.
        config.put("ali", config(200, OPEN)); // 200 is a failure for the first server
        config.put("old", reply(200, "<html>busy</html>")); // unreadable answer
        config.put("backup", config(0, "{\"platFormIsOpen\":true}")); // no ad type list
        startLoading();
        assertStarted(MainActivity.class);
        assertEquals(List.of("ali", "old", "backup"), configServers());
        assertNull(mmkv.getString("kaipingId"));
        // assertStarted consumed the one MainActivity intent; a second start would show up here.
        assertNull("opened once", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void platformClosed_opensMain_withoutAskingOtherServers() throws Exception {
        consent(true);
        // A code-0 answer with the platform closed counts as a valid reply, so failover stops here
        // even though "old" would succeed.
        config.put("ali", config(0, "{\"adPlatformId\":\"2\",\"ad_platform\":\"xiaomi\",\"platFormIsOpen\":false}"));
        config.put("old", config(200, OPEN));
        startLoading();
        assertStarted(MainActivity.class);
        // Gives any late failover request time to arrive before the server list is checked.
        settle();
        assertEquals(List.of("ali"), configServers());
        assertFalse(mmkv.getBoolean("platFormIsOpen", true));
        assertNull(mmkv.getString("kaipingId"));
    }

    @Test
    public void noConsent_finishesWithoutStartingAnything() throws Exception {
        // Stores the flag as false and skips markAgreed, so no agreement time is set.
        consent(false);
        Activity act = Robolectric.buildActivity(LoadMessageActivity.class).setup().get();
        // The screen finishes during setup, before any delay runs.
        assertTrue(act.isFinishing());
        // One second passes the 300 ms delay, so a pending task would have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertTrue(requests.isEmpty());
        assertNull(UMConfigure.sAppkey);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void screenLeftBeforeDelay_skipsInitAndRequests() throws Exception {
        consent(true);
        config.put("ali", config(0, OPEN));
        // The screen is destroyed before the 300 ms delay runs; the idle below then passes it.
        Robolectric.buildActivity(LoadMessageActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
        assertTrue(requests.isEmpty());
        assertNull(UMConfigure.sAppkey);
    }

    @Test
    public void androidId_isReadOnly200msAfterConsent() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, ID);
        mmkv.encodeBoolean("age", true, null);
        AndroidIdUtils.markAgreed();
        // Straight after agreeing, the id reads as an empty string.
        assertEquals("", AndroidIdUtils.getAndroidId());
        // Real sleep, because the cooldown follows the wall clock, not Robolectric's looper clock.
        Thread.sleep(200);
        assertEquals(ID, AndroidIdUtils.getAndroidId());
    }

    // ---- job 2: opening ad (AdShowActivity) ----

    @Test
    public void splashOn_showsAdReportsType4_thenOpensMainAfterAd() throws Exception {
        consent(true);
        mmkv.encodeBoolean("kaipingStatus", true, null);
        mmkv.encodeString("kaipingId", "splash-1", null);
        Activity act = Robolectric.buildActivity(AdShowActivity.class).setup().get();
        // Exactly one view shows the ad text for the splash id.
        assertEquals(1, placeholders(act, "splash-1"));
        // Showing the splash posts reportShow with type 4 for the opening ad.
        JSONObject body = awaitBody("/ali/advertisement/adinfo/reportShow");
        assertEquals("4", body.getString("adType"));
        assertEquals(ID, body.getString("androidId"));
        assertEquals("2", body.getString("channel"));
        assertNull("stays while the ad shows", shadowOf(act).getNextStartedActivity());

        // Three seconds of fake time end the splash, and MainActivity follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertStarted(MainActivity.class);
        assertTrue(act.isFinishing());
    }

    @Test
    public void splashOff_opensMainAtOnce() throws Exception {
        consent(true);
        mmkv.encodeBoolean("kaipingStatus", false, null);
        mmkv.encodeString("kaipingId", "splash-1", null);
        Activity act = Robolectric.buildActivity(AdShowActivity.class).setup().get();
        assertStarted(MainActivity.class);
        assertTrue(act.isFinishing());
        // No placeholder view is added, and settle confirms no report is sent either.
        assertEquals(0, placeholders(act, "splash-1"));
        settle();
        assertTrue(requests.isEmpty());
    }

    // ---- job 3: interstitial (ADActivity2) ----

    @Test
    public void detailScreen_chapingOn_showsAndReportsType8_onceOnly() throws Exception {
        consent(true);
        mmkv.encodeBoolean("platFormIsOpen", true, null);
        mmkv.encodeBoolean("chapingStatus", true, null);
        mmkv.encodeString("chapingId", "inter-1", null);
        ActivityController<ArticleDetailActivity> c = Robolectric.buildActivity(ArticleDetailActivity.class).setup();
        // With the platform open and chaping on, the detail screen adds one inter-1 placeholder
        // and posts reportShow with type 8.
        assertEquals(1, placeholders(c.get(), "inter-1"));
        JSONObject body = awaitBody("/ali/advertisement/adinfo/reportShow");
        assertEquals("8", body.getString("adType"));
        assertEquals(ID, body.getString("androidId"));

        c.recreate(); // rotation: not shown again
        // The recreated activity adds no placeholder, so the ad shows once per screen instance,
        // not per create.
        assertEquals(0, placeholders(c.get(), "inter-1"));
    }

    @Test
    public void chapingOffOrPlatformClosed_noScreenShowsIt() throws Exception {
        consent(true);
        mmkv.encodeString("chapingId", "inter-1", null);
        // Off on an open platform; then on, as a closed answer keeps it from an earlier launch.
        for (boolean platformOpen : new boolean[] {true, false}) {
            mmkv.encodeBoolean("platFormIsOpen", platformOpen, null);
            // Open platform pairs with chaping off; closed platform pairs with chaping on.
            mmkv.encodeBoolean("chapingStatus", !platformOpen, null);
            // Each of the three screens is built under both settings and must add no inter-1 view.
            for (Class<? extends Activity> screen : List.of(MainActivity.class, ArticleDetailActivity.class, TeaDetailActivity.class)) {
                Activity act = Robolectric.buildActivity(screen).setup().get();
                assertEquals(screen.getSimpleName(), 0, placeholders(act, "inter-1"));
            }
        }
        settle();
        // No reportShow or other request was sent by any of the six screens.
        assertTrue(requests.isEmpty());
    }

    // ---- helpers ----

    /** The cooldown runs on the wall clock (System.currentTimeMillis), so it is waited out for real. */
    private void consent(boolean agreed) throws InterruptedException {
        // Robolectric's settings provider returns this value when the app reads ANDROID_ID.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, ID);
        // The "age" flag is the stored consent; with false, LoadMessageActivity finishes at once.
        mmkv.encodeBoolean("age", agreed, null);
        if (!agreed) return;
        AndroidIdUtils.markAgreed();
        // 200 ms is the wait the id read needs after agreeing, as
        // androidId_isReadOnly200msAfterConsent checks.
        Thread.sleep(200);
    }

    private void startLoading() {
        // Builds and sets up the start-up screen, then advances 300 ms of fake time so its delayed
        // start runs and the config requests begin.
        Robolectric.buildActivity(LoadMessageActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static MockResponse config(int code, String data) {
        // The HTTP status is always 200; the app-level code goes into the body, e.g. config(0,
        // OPEN) gives {"code":0,"msg":"ok","data":{...}}.
        return reply(200, "{\"code\":" + code + ",\"msg\":\"ok\",\"data\":" + data + "}");
    }

    private static MockResponse reply(int status, String json) {
        // Sets the JSON content type, even for the non-JSON body in allServersFailing_opensMain.
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(json);
    }

    private List<String> configServers() {
        // Config requests in arrival order, mapped to their server names, e.g. ["ali", "old",
        // "backup"].
        return requests.stream().filter(r -> r.getPath().contains("getAdInfoDetails"))
                .map(r -> r.getPath().split("/")[1]).collect(Collectors.toList());
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of running due main-looper tasks, then a 20 ms real sleep, about five
        // seconds before failing.
        for (int i = 0; i < 250; i++) {
            // idle() runs only tasks already due, without moving the fake clock, so scheduled
            // delays are not skipped.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Lets stray network work and callbacks arrive before asserting that nothing happened. */
    private void settle() throws InterruptedException {
        // About 300 ms of real time in 20 ms steps, with due main tasks run at each step.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void assertStarted(Class<?> expected) throws InterruptedException {
        // A one-element array lets the lambda store the intent it polls for.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so a later call sees only later
        // starts.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
    }

    private JSONObject awaitBody(String path) throws Exception {
        // Exact path match, so a request carrying a query string would not be found.
        await(() -> requests.stream().anyMatch(r -> r.getPath().equals(path)));
        RecordedRequest r = requests.stream().filter(x -> x.getPath().equals(path)).findFirst().get();
        assertEquals("POST", r.getMethod());
        // The body is cloned because reading an okio Buffer consumes it, and the recorded request
        // stays in the shared list.
        return new JSONObject(r.getBody().clone().readUtf8());
    }

    /** Placeholder views the ad stand-in adds, text "广告\n" + id. */
    private static int placeholders(Activity act, String adId) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text that contains the id, ignoring case, so the filter below
        // keeps only the exact placeholder text.
        act.getWindow().getDecorView().findViewsWithText(found, adId, View.FIND_VIEWS_WITH_TEXT);
        return (int) found.stream().filter(v -> ("广告\n" + adId).equals(((TextView) v).getText().toString())).count();
    }
}
