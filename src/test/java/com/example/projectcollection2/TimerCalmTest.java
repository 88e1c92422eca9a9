/*
 * Robolectric tests that drive MainActivity's ViewPager to page index 2 (Page3Fragment, the tea
 * brew and boil timer) and index 3 (Page4Fragment, calm sounds and pomodoro). They tap views and
 * advance the paused main looper's fake clock. The timer's state is read from timer_view's content
 * description and the button texts. ShadowMediaPlayer is primed with media info for each sound,
 * and a create listener collects every player the app builds. The recreate and relaunch cases
 * check that a running timer is restored from stored state and that a run which ended while away
 * comes back stopped.
 */
package com.example.projectcollection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.projectcollection2.activity.MainActivity;
import com.example.projectcollection2.bean.CalmMode;
import com.example.projectcollection2.bean.WhiteNoiseSound;
import com.example.projectcollection2.fragment.Page3Fragment;
import com.example.projectcollection2.fragment.Page4Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Brew/boil timer (page 3), calm sounds and pomodoro (page 4), hosted in MainActivity's pager. */
@RunWith(RobolectricTestRunner.class)
// Instrumenting the app's classes lets its System.currentTimeMillis() follow Robolectric's clock.
@Config(qualifiers = "w360dp-h2000dp", instrumentedPackages = "com.example.projectcollection2")
public class TimerCalmTest {
    /**
     * Resolves colours for highlight checks and the package name for media URIs.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Players in creation order, so lastPlayer is the one made by the latest tap.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Replaced by each launch(), so helpers always read the current MainActivity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // Host's part: MediaPlayer.create(context, resId) reads "android.resource://pkg/resId".
        for (WhiteNoiseSound s : WhiteNoiseSound.values()) {
            // Registers a 1000 ms duration with no preparation delay for each sound's resource
            // URI, so preparing the app's players succeeds.
            ShadowMediaPlayer.addMediaInfo(source(s), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        // Records players created by the app.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Launched after the listener is set, so no player created at start-up is missed.
        launch();
    }

    // ---- job 1: brew and boil timer ----

    @Test
    public void brewAndBoilTimer() {
        showPage(2);
        // The default tea at start is the first chip, shown as 01:30.
        assertEquals("01:30 龙井茶 · 80°C 轻触开始", desc(p3(R.id.timer_view)));
        assertEquals("开始计时", text(p3(R.id.btn_timer)));
        tap(chip(1));
        // The selected chip uses the tea_surface text colour and the others tea_text_secondary.
        assertHighlighted(chip(1), R.color.tea_surface);
        assertHighlighted(chip(0), R.color.tea_text_secondary);
        assertEquals("75°C|60s|是|花香 · 嫩鲜 · 果香", infoCard());
        assertEquals("01:00 碧螺春 · 75°C 轻触开始", desc(p3(R.id.timer_view)));

        tap(p3(R.id.btn_timer));
        assertEquals("暂停计时", text(p3(R.id.btn_timer)));
        // Ten seconds of fake time bring the 60 s brew to 00:50.
        idle(10_000);
        assertEquals("00:50 碧螺春 · 75°C 轻触暂停", desc(p3(R.id.timer_view)));
        // Tapping the dial pauses as the button does; the five seconds that follow do not count.
        tap(p3(R.id.timer_view));
        idle(5_000);
        assertEquals("00:50 碧螺春 · 75°C 轻触继续", desc(p3(R.id.timer_view)));
        assertEquals("继续计时", text(p3(R.id.btn_timer)));
        tap(p3(R.id.btn_timer));
        // 51 s passes the 50 s left, so the run finishes at 00:00.
        idle(51_000);
        assertTrue(desc(p3(R.id.timer_view)).startsWith("00:00 "));
        assertEquals("重新开始", text(p3(R.id.btn_timer)));
        // Tapping the dial on a finished run restarts it at the full 01:00 and running.
        tap(p3(R.id.timer_view));
        assertEquals("01:00 碧螺春 · 75°C 轻触暂停", desc(p3(R.id.timer_view)));

        tap(p3(R.id.btn_timer));
        tap(p3(R.id.tv_boil_mode));
        idle(500);
        // Boil mode hides the tea chips and shows its own minute control.
        assertEquals(View.GONE, p3(R.id.rv_tea_selector).getVisibility());
        assertEquals("100°C|3 分钟|无需|水开后即可冲泡", infoCard());
        assertEquals("03:00 烧水 · 100°C 轻触开始", desc(p3(R.id.timer_view)));
        // One plus step adds a minute: 3 to 4. The two minus taps below take it to 2.
        tap(p3(R.id.btn_boil_plus));
        assertEquals("04:00", desc(p3(R.id.timer_view)).substring(0, 5));
        tap(p3(R.id.btn_boil_minus));
        tap(p3(R.id.btn_boil_minus));
        assertEquals("2 分钟", text(p3(R.id.tv_boil_minutes)));
        tap(p3(R.id.btn_timer));
        // 30 s into the 2:00 boil leaves 1:30, which the recreated screen must show.
        idle(30_000);

        controller.recreate(); // leaving and coming back: restored from the stored end time
        idle(100);
        assertEquals("01:30 烧水 · 100°C 轻触暂停", desc(p3(R.id.timer_view)));
        assertEquals("暂停计时", text(p3(R.id.btn_timer)));
        assertEquals(View.VISIBLE, p3(R.id.ll_boil_adjust).getVisibility());
        // About 60.65 s have passed since the start tap (50 + 30000 + 100 + 30500 ms), leaving
        // 59.35 s, which the check expects shown as 01:00.
        idle(30_500);
        assertEquals("01:00", desc(p3(R.id.timer_view)).substring(0, 5));
    }

    @Test
    public void boilMinutesStayBetweenOneAndTen() {
        showPage(2);
        tap(p3(R.id.tv_boil_mode));
        idle(500);
        // Four steps down from 3 stop at 1.
        for (int i = 0; i < 4; i++) tap(p3(R.id.btn_boil_minus));
        assertEquals("1 分钟", text(p3(R.id.tv_boil_minutes)));
        assertEquals("01:00", desc(p3(R.id.timer_view)).substring(0, 5));
        // Eleven steps up from 1 stop at 10.
        for (int i = 0; i < 11; i++) tap(p3(R.id.btn_boil_plus));
        assertEquals("10 分钟", text(p3(R.id.tv_boil_minutes)));
        assertEquals("10:00", desc(p3(R.id.timer_view)).substring(0, 5));
    }

    @Test
    public void teaAndModeStayWhileBrewing() {
        showPage(2);
        tap(p3(R.id.btn_timer));
        // While brewing, the chip tap and the boil-mode tap below are ignored; tea 0 and its card
        // stay.
        tap(chip(2));
        tap(p3(R.id.tv_boil_mode));
        idle(500);
        assertEquals(View.VISIBLE, p3(R.id.rv_tea_selector).getVisibility());
        assertHighlighted(chip(0), R.color.tea_surface);
        assertEquals("80°C|90s|是|清香 · 豆香 · 甘甜 · 鲜爽", infoCard());
        assertEquals("01:30 龙井茶 · 80°C 轻触暂停", desc(p3(R.id.timer_view)));
    }

    @Test
    public void idleChoicesSurviveLeavingTheApp() {
        showPage(2);
        tap(chip(1));
        // A pause and resume cycle keeps the chosen tea while no run is active.
        controller.pause().resume();
        idle(100);
        assertHighlighted(chip(1), R.color.tea_surface);
        assertEquals("01:00 碧螺春 · 75°C 轻触开始", desc(p3(R.id.timer_view)));

        tap(p3(R.id.tv_boil_mode));
        idle(500);
        // Starts a 3-minute boil, then pauses it 10 s in, before the plus step.
        tap(p3(R.id.btn_timer));
        idle(10_000);
        tap(p3(R.id.btn_timer));
        tap(p3(R.id.btn_boil_plus)); // a paused run gives way to the new full duration
        controller.pause().resume();
        idle(100);
        assertEquals("04:00 烧水 · 100°C 轻触开始", desc(p3(R.id.timer_view)));
    }

    // ---- job 2: calm sounds ----

    @Test
    public void calmSoundsFollowModeAndToggle() {
        showPage(3);
        assertMode(CalmMode.CALM, R.id.tv_mode_calm, R.mipmap.calm_hero);
        tap(p4(R.id.tv_mode_focus));
        idle(500);
        assertMode(CalmMode.FOCUS, R.id.tv_mode_focus, R.mipmap.focus_hero);
        assertHighlighted(p4(R.id.tv_mode_calm), R.color.tea_text_secondary);

        tap(sound(1));
        MediaPlayer cafe = lastPlayer();
        assertEquals(R.raw.focus_cafe, shadowOf(cafe).getSourceResId());
        assertTrue(cafe.isLooping());
        assertPlaying(cafe, 1);
        tap(sound(1));
        assertPaused(cafe);
        tap(sound(1));
        assertPlaying(cafe, 1);
        tap(p4(R.id.btn_hero_play));
        assertPaused(cafe);
        tap(p4(R.id.btn_hero_play));
        assertPlaying(cafe, 1);
        // Pausing and resuming reuse the one player instead of creating a new one.
        assertEquals(1, players.size());

        tap(p4(R.id.tv_mode_rest));
        idle(500);
        // Switching mode releases the playing player, leaving it in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(cafe).getState());
        assertMode(CalmMode.REST, R.id.tv_mode_rest, R.mipmap.rest_hero);
        // With the player gone, no sound is marked and the wave is hidden.
        assertPlaying(null, -1);
        // The hero button with nothing selected starts the mode's first sound.
        tap(p4(R.id.btn_hero_play));
        assertEquals(R.raw.rest_waves, shadowOf(lastPlayer()).getSourceResId());
        assertPlaying(lastPlayer(), 0);
    }

    @Test
    public void leavingCalmPageStopsTheSound() {
        showPage(3);
        // The hero button starts calm mode's first sound, which is calm_rain.
        tap(p4(R.id.btn_hero_play));
        MediaPlayer rain = lastPlayer();
        assertPlaying(rain, 0);
        showPage(4); // swiped away: the pager hides page 4
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(rain).getState());
        assertPlaying(null, -1);

        showPage(3);
        tap(sound(3));
        MediaPlayer stream = lastPlayer();
        assertPlaying(stream, 3);
        // Pausing the activity releases the player as well, as leaving the page does.
        controller.pause();
        idle(50);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(stream).getState());
        assertPlaying(null, -1);
    }

    @Test
    public void soundThatCannotBePreparedShowsNothingPlaying() {
        // Preparing the bamboo source throws, so the tapped sound cannot start.
        ShadowMediaPlayer.addException(source(WhiteNoiseSound.CALM_BAMBOO), new IOException("bad file"));
        showPage(3);
        tap(sound(2));
        assertPlaying(null, -1);
        // The failed sound is not kept as selected: the hero button starts the mode's first one.
        tap(p4(R.id.btn_hero_play));
        assertEquals(R.raw.calm_rain, shadowOf(lastPlayer()).getSourceResId());
        assertPlaying(lastPlayer(), 0);
    }

    // ---- job 3: pomodoro ----

    @Test
    public void pomodoroCountsAndSurvivesRecreate() {
        showPage(3);
        // Defaults: 25 minutes selected and the label carries the duration.
        assertPomodoro("25:00", "开始静心 · 25 分钟", R.id.tv_duration_25);
        tap(p4(R.id.tv_duration_45));
        assertPomodoro("45:00", "开始静心 · 45 分钟", R.id.tv_duration_45);
        tap(p4(R.id.btn_pomodoro));
        idle(60_000);
        assertPomodoro("44:00", "暂停静心", R.id.tv_duration_45);
        tap(p4(R.id.btn_pomodoro));
        // Paused time does not count: still 44:00 after ten seconds.
        idle(10_000);
        assertPomodoro("44:00", "继续静心", R.id.tv_duration_45);
        tap(p4(R.id.btn_pomodoro));
        // 30 s more leaves 43:30, which must survive the recreate below.
        idle(30_000);

        controller.recreate();
        idle(100);
        assertPomodoro("43:30", "暂停静心", R.id.tv_duration_45);
        // 2,610,000 ms is exactly 43.5 minutes, the time left, so the run ends at 00:00.
        idle(2_610_000);
        assertPomodoro("00:00", "重新开始静心", R.id.tv_duration_45);
        // Tapping after the end restarts at the chosen 45 minutes.
        tap(p4(R.id.btn_pomodoro));
        assertPomodoro("45:00", "暂停静心", R.id.tv_duration_45);
    }

    @Test
    public void pomodoroDurationFixedWhileRunning() {
        showPage(3);
        tap(p4(R.id.btn_pomodoro));
        // A duration tap during a run changes neither the selection nor the countdown.
        tap(p4(R.id.tv_duration_60));
        idle(1_000);
        // 1.1 s of fake time in all (two 50 ms tap idles plus 1000 ms) shows as 24:59.
        assertPomodoro("24:59", "暂停静心", R.id.tv_duration_25);
        assertHighlighted(p4(R.id.tv_duration_60), R.color.tea_text_secondary);
    }

    @Test
    public void runsThatEndedWhileAwayComeBackStopped() {
        // Each run is paused once partway, so a stale paused value is stored beside its end time.
        showPage(2);
        tap(p3(R.id.btn_timer));
        idle(10_000);
        tap(p3(R.id.btn_timer));
        tap(p3(R.id.btn_timer));
        showPage(3);
        tap(p4(R.id.btn_pomodoro));
        idle(60_000);
        tap(p4(R.id.btn_pomodoro));
        tap(p4(R.id.btn_pomodoro));
        // The activity is gone while the fake clock runs on.
        controller.pause().stop().destroy();
        // 26 minutes outlast both the 1:30 brew and the 25-minute pomodoro.
        idle(26 * 60_000);

        launch();
        idle(5_000);
        // Both pages show their idle defaults, not the stale paused values.
        assertEquals("01:30 龙井茶 · 80°C 轻触开始", desc(p3(R.id.timer_view)));
        assertEquals("开始计时", text(p3(R.id.btn_timer)));
        assertPomodoro("25:00", "开始静心 · 25 分钟", R.id.tv_duration_25);
    }

    // ---- helpers ----

    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets start-up tasks on the main looper run before the test reads views.
        idle(100);
    }

    private DataSource source(WhiteNoiseSound s) {
        // Must equal the URI the app's players use, or the registered info and exceptions do not
        // apply to them.
        return DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + s.getAudioResId());
    }

    private static void idle(long ms) {
        // Runs main-looper tasks while advancing the fake clock by ms; the app's clock follows it
        // through the instrumented package.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void showPage(int index) {
        ((ViewPager) controller.get().findViewById(R.id.fp_fragment)).setCurrentItem(index, false);
        idle(50);
    }

    private static void tap(View v) {
        // performClick returns true only when a click listener ran, so a tap on a view with no
        // listener fails here.
        assertTrue(v.performClick());
        idle(50);
    }

    private View page(Class<? extends Fragment> type, int id) {
        // Finds the hosted fragment of the given type among the activity's fragments and searches
        // its view.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView().findViewById(id);
        }
        throw new AssertionError(type.getSimpleName() + " not hosted");
    }

    private View p3(int id) {
        return page(Page3Fragment.class, id);
    }

    private View p4(int id) {
        return page(Page4Fragment.class, id);
    }

    private static View item(View list, int position) {
        // Returns null for a position that is not laid out, and reading itemView then throws
        // NullPointerException.
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    private View chip(int position) {
        return item(p3(R.id.rv_tea_selector), position);
    }

    private View sound(int position) {
        return item(p4(R.id.rv_sounds), position);
    }

    private MediaPlayer lastPlayer() {
        return players.get(players.size() - 1);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static String desc(View v) {
        // A view with no description gives the string "null".
        return String.valueOf(v.getContentDescription());
    }

    private String infoCard() {
        // Four card values joined with "|", e.g. "75°C|60s|是|花香 · 嫩鲜 · 果香".
        return text(p3(R.id.tv_temp_value)) + "|" + text(p3(R.id.tv_duration_value)) + "|"
                + text(p3(R.id.tv_rebrew_value)) + "|" + text(p3(R.id.tv_flavor));
    }

    private void assertHighlighted(View v, int color) {
        // Compares the text colour with the resolved colour resource.
        assertEquals(app.getColor(color), ((TextView) v).getCurrentTextColor());
    }

    private void assertMode(CalmMode mode, int tab, int hero) {
        // The selected mode tab uses tea_green, unlike the chips and durations.
        assertHighlighted(p4(tab), R.color.tea_green);
        // Checks which resource the hero image drawable was created from.
        assertEquals(hero, shadowOf(((ImageView) p4(R.id.iv_hero)).getDrawable()).getCreatedFromResId());
        assertEquals(mode.getHeroText() + "|" + mode.getSoundTitle() + "|" + mode.getSoundSubtitle(),
                text(p4(R.id.tv_hero_text)) + "|" + text(p4(R.id.tv_sound_title)) + "|" + text(p4(R.id.tv_sound_subtitle)));
        List<WhiteNoiseSound> sounds = WhiteNoiseSound.fromMode(mode);
        // Each mode must list exactly four sounds, in the order fromMode gives.
        assertEquals(4, ((RecyclerView) p4(R.id.rv_sounds)).getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(sounds.get(i).getTitle(), text(sound(i).findViewById(R.id.tv_title)));
        }
    }

    /** Player playing and only item `marked` showing its mark, or nothing playing when marked is -1. */
    private void assertPlaying(MediaPlayer player, int marked) {
        // A null player skips the playing check and checks only the marks.
        if (player != null) assertTrue(player.isPlaying());
        for (int i = 0; i < 4; i++) {
            // The v_selected mark shows on the marked item only and is GONE on the rest.
            assertEquals(i == marked ? View.VISIBLE : View.GONE, sound(i).findViewById(R.id.v_selected).getVisibility());
        }
        // The wave shows whenever an item is marked and hides when marked is -1.
        assertEquals(marked >= 0 ? View.VISIBLE : View.GONE, p4(R.id.sound_wave).getVisibility());
    }

    private void assertPaused(MediaPlayer player) {
        assertFalse(player.isPlaying());
        // Paused, not stopped or released, so the next tap can resume the same player.
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        assertPlaying(null, -1);
    }

    private void assertPomodoro(String time, String label, int selectedDuration) {
        assertEquals(time, text(p4(R.id.tv_pomodoro_time)));
        assertEquals(label, text(p4(R.id.btn_pomodoro)));
        // The chosen duration's text uses tea_surface, the same highlight colour as the tea chips.
        assertHighlighted(p4(selectedDuration), R.color.tea_surface);
    }
}
