/*
 * Plays looping white-noise sounds grouped by three calm modes and runs a pomodoro countdown that
 * outlives the page. Mode taps go through switchMode, which stops playback and cross-fades the
 * hero and grid while applyMode swaps the images, texts and list data. Playback rests on the pair
 * mediaPlayer and selectedSound; updatePlaybackUi works out the play button, wave and grid
 * highlight from those two. The timer stores its duration, wall-clock end time, remaining seconds
 * and running flag in MMKV so restorePomodoro can rebuild it from init and from each onResume.
 */
package com.example.projectcollection2.fragment;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.BaseFragment;
import com.example.projectcollection2.R;
import com.example.projectcollection2.bean.CalmMode;
import com.example.projectcollection2.bean.WhiteNoiseSound;
import com.example.projectcollection2.databinding.FragmentPage4Binding;
import com.example.projectcollection2.databinding.ItemWhiteNoiseBinding;
import com.example.projectcollection2.tools.MMKVUtils;

import java.util.List;
import java.util.Locale;

/**
 * Page4Fragment
 * 功能：第四个页面，提供按模式切换的白噪音播放和番茄钟计时。
 * <p>
 * 主要功能：
 * 1. 使用 ViewBinding 加载布局 fragment_page4.xml。
 * 2. 切换模式时刷新主图、文案和白噪音列表。
 * 3. 番茄钟状态保存在 MMKV 中，页面恢复时继续计时。
 */
public class Page4Fragment extends BaseFragment<FragmentPage4Binding> {

    /**
     * The end time is an absolute wall-clock millisecond value, so a running countdown can be
     * worked out again after its CountDownTimer is gone.
     */
    private static final String KEY_DURATION = "tea_pomodoro_duration";
    private static final String KEY_END_TIME = "tea_pomodoro_end";
    private static final String KEY_REMAINING = "tea_pomodoro_remaining";
    private static final String KEY_RUNNING = "tea_pomodoro_running";

    private CalmMode currentMode = CalmMode.CALM;
    private BaseAdapter<WhiteNoiseSound, ItemWhiteNoiseBinding> soundAdapter;
    private MediaPlayer mediaPlayer;
    private WhiteNoiseSound selectedSound;

    private CountDownTimer countDownTimer;
    /**
     * Default of 25 minutes; init replaces it with the stored duration before anything shows it.
     */
    private int totalSeconds = 25 * 60;
    private int remainingSeconds = totalSeconds;
    private boolean timerRunning;
    /**
     * Set while the cross-fade runs so further mode taps are ignored; only the list fade-in end
     * action clears it.
     */
    private boolean modeSwitching;

    @Override
    protected void init() {
        initSoundList();
        bindActions();

        // The duration must load before restorePomodoro, which falls back to totalSeconds when no
        // usable remaining value is stored.
        totalSeconds = MMKVUtils.getInstance().getInt(KEY_DURATION, 25 * 60);
        remainingSeconds = totalSeconds;
        restorePomodoro();
        // The list is still empty here, so the same-mode check in switchMode does not stop this
        // call and the mode is applied with no animation.
        switchMode(CalmMode.CALM);
    }

    private void initSoundList() {
        soundAdapter = new BaseAdapter<>(R.layout.item_white_noise);
        soundAdapter.setItemListener((soundBinding, item, position) -> {
            if (item == null) {
                return;
            }

            soundBinding.ivSound.setImageResource(item.getImageResId());
            soundBinding.tvTitle.setText(item.getTitle());
            soundBinding.tvSubtitle.setText(item.getSubtitle());

            // Compared by reference; a selected but paused sound shows no marker.
            boolean playing = item == selectedSound && mediaPlayer != null && mediaPlayer.isPlaying();
            soundBinding.vSelected.setVisibility(playing ? View.VISIBLE : View.GONE);

            soundBinding.getRoot().setOnClickListener(v -> playOrPause(item));
        });

        // Two-column grid of sound tiles.
        binding.rvSounds.setLayoutManager(new GridLayoutManager(context(), 2));
        binding.rvSounds.setAdapter(soundAdapter);
    }

    private void bindActions() {
        binding.tvModeCalm.setOnClickListener(v -> switchMode(CalmMode.CALM));
        binding.tvModeFocus.setOnClickListener(v -> switchMode(CalmMode.FOCUS));
        binding.tvModeRest.setOnClickListener(v -> switchMode(CalmMode.REST));

        binding.btnHeroPlay.setOnClickListener(v -> {
            // With nothing selected, the hero button plays the first sound of the current mode; an
            // empty list makes the tap do nothing.
            if (selectedSound == null) {
                List<WhiteNoiseSound> sounds = WhiteNoiseSound.fromMode(currentMode);
                if (!sounds.isEmpty()) {
                    playOrPause(sounds.get(0));
                }
                return;
            }
            playOrPause(selectedSound);
        });

        binding.tvDuration25.setOnClickListener(v -> setPomodoroDuration(25 * 60));
        binding.tvDuration45.setOnClickListener(v -> setPomodoroDuration(45 * 60));
        binding.tvDuration60.setOnClickListener(v -> setPomodoroDuration(60 * 60));
        binding.btnPomodoro.setOnClickListener(v -> togglePomodoro());
    }

    private void switchMode(CalmMode mode) {
        // A repeat tap on the shown mode is ignored only when the list has data, which lets init's
        // first call through.
        if (modeSwitching || (currentMode == mode && soundAdapter.getData().size() > 0)) {
            return;
        }

        // Playback stops before the fade so the old mode's sound never plays over the new list.
        releasePlayer();
        selectedSound = null;
        updatePlaybackUi();

        if (soundAdapter.getData().isEmpty()) {
            applyMode(mode);
            return;
        }

        modeSwitching = true;
        binding.flModeHero.animate().cancel();
        binding.rvSounds.animate().cancel();
        
        // Both views fade out over 140 ms, but only the hero's end action swaps content; both
        // alphas are then forced to 0 so the two fade-ins start together.
        binding.flModeHero.animate()
                .alpha(0f)
                .setDuration(140)
                .withEndAction(() -> {
                    applyMode(mode);
                    binding.flModeHero.setAlpha(0f);
                    binding.rvSounds.setAlpha(0f);
                    binding.flModeHero.animate()
                            .alpha(1f)
                            .setDuration(240)
                            .setInterpolator(new DecelerateInterpolator())
                            .start();
                    binding.rvSounds.animate()
                            .alpha(1f)
                            .setDuration(240)
                            .setInterpolator(new DecelerateInterpolator())
                            .withEndAction(() -> modeSwitching = false)
                            .start();
                })
                .start();
        
        binding.rvSounds.animate()
                .alpha(0f)
                .setDuration(140)
                .start();
    }

    private void applyMode(CalmMode mode) {
        currentMode = mode;
        binding.ivHero.setImageResource(mode.getHeroResId());
        binding.tvHeroText.setText(mode.getHeroText());
        binding.tvSoundTitle.setText(mode.getSoundTitle());
        binding.tvSoundSubtitle.setText(mode.getSoundSubtitle());

        binding.tvModeCalm.setBackgroundResource(mode == CalmMode.CALM
                ? R.drawable.bg_tea_segment_selected
                : R.drawable.bg_tea_segment);
        binding.tvModeFocus.setBackgroundResource(mode == CalmMode.FOCUS
                ? R.drawable.bg_tea_segment_selected
                : R.drawable.bg_tea_segment);
        binding.tvModeRest.setBackgroundResource(mode == CalmMode.REST
                ? R.drawable.bg_tea_segment_selected
                : R.drawable.bg_tea_segment);

        binding.tvModeCalm.setTextColor(getResources().getColor(mode == CalmMode.CALM ? R.color.tea_green : R.color.tea_text_secondary));
        binding.tvModeFocus.setTextColor(getResources().getColor(mode == CalmMode.FOCUS ? R.color.tea_green : R.color.tea_text_secondary));
        binding.tvModeRest.setTextColor(getResources().getColor(mode == CalmMode.REST ? R.color.tea_green : R.color.tea_text_secondary));

        // New items show no selection because selectedSound was cleared before this runs. The
        // pomodoro UI is refreshed because the button label carries the mode title.
        soundAdapter.setNewInstance(WhiteNoiseSound.fromMode(mode));
        refreshPomodoroUi();
    }

    private void playOrPause(WhiteNoiseSound sound) {
        // The same sound with a live player toggles pause and resume at its current position; any
        // other sound, or the same one after release, gets a fresh player.
        if (sound == selectedSound && mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }
            updatePlaybackUi();
            return;
        }

        releasePlayer();
        selectedSound = sound;
        mediaPlayer = MediaPlayer.create(context(), sound.getAudioResId());
        // MediaPlayer.create returns null when the resource cannot be prepared; the selection is
        // dropped so the UI shows nothing playing.
        if (mediaPlayer == null) {
            selectedSound = null;
            updatePlaybackUi();
            return;
        }
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        updatePlaybackUi();
    }

    private void updatePlaybackUi() {
        // Guards calls from onPause and setUserVisibleHint made while no view exists.
        if (binding == null) {
            return;
        }
        boolean playing = selectedSound != null && mediaPlayer != null && mediaPlayer.isPlaying();
        binding.btnHeroPlay.setImageResource(playing ? R.drawable.ic_tea_pause : R.drawable.ic_tea_play);
        binding.soundWave.setVisibility(playing ? View.VISIBLE : View.GONE);
        binding.soundWave.setPlaying(playing);
        if (soundAdapter != null) {
            // Rebinds every tile so the selection marker follows the playing state.
            soundAdapter.notifyDataSetChanged();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            // The field is nulled so later checks treat playback as stopped.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void setPomodoroDuration(int seconds) {
        // Duration chips do nothing while the timer runs; a pick resets remaining time to the full
        // duration and stores both.
        if (timerRunning) {
            return;
        }
        totalSeconds = seconds;
        remainingSeconds = seconds;
        MMKVUtils.getInstance().encodeInt(KEY_DURATION, seconds, null);
        MMKVUtils.getInstance().encodeInt(KEY_REMAINING, remainingSeconds, null);
        refreshPomodoroUi();
    }

    private void togglePomodoro() {
        if (timerRunning) {
            pausePomodoro();
            return;
        }

        // A finished countdown starts again from the full duration.
        if (remainingSeconds <= 0) {
            remainingSeconds = totalSeconds;
        }
        timerRunning = true;
        // Example: 1500 s left gives an end of now plus 1,500,000 ms; it is stored before the
        // timer starts so a restore can find it.
        long endTime = System.currentTimeMillis() + remainingSeconds * 1000L;
        MMKVUtils.getInstance().encodeLong(KEY_END_TIME, endTime, null);
        MMKVUtils.getInstance().encodeBoolean(KEY_RUNNING, true, null);
        startPomodoro(endTime);
        refreshPomodoroUi();
    }

    private void startPomodoro(long endTime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // At least 1 ms, so an end that has just passed still ends through onFinish; ticks come
        // every 250 ms.
        countDownTimer = new CountDownTimer(Math.max(1, endTime - System.currentTimeMillis()), 250) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding up: 59,001 ms left shows 01:00, so the display reaches 00:00 only in
                // onFinish.
                remainingSeconds = (int) Math.ceil(millisUntilFinished / 1000.0);
                refreshPomodoroUi();
            }

            @Override
            public void onFinish() {
                remainingSeconds = 0;
                timerRunning = false;
                // The finished state is stored as not running with 0 left, which restorePomodoro
                // later shows as a fresh full duration.
                MMKVUtils.getInstance().encodeBoolean(KEY_RUNNING, false, null);
                MMKVUtils.getInstance().encodeInt(KEY_REMAINING, 0, null);
                refreshPomodoroUi();
            }
        };
        countDownTimer.start();
    }

    private void pausePomodoro() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timerRunning = false;
        MMKVUtils.getInstance().encodeBoolean(KEY_RUNNING, false, null);
        // Stores the value from the last tick; the stored end time stays but is read only while
        // the running flag is true.
        MMKVUtils.getInstance().encodeInt(KEY_REMAINING, remainingSeconds, null);
        refreshPomodoroUi();
    }

    private void restorePomodoro() {
        boolean running = MMKVUtils.getInstance().getBoolean(KEY_RUNNING, false);
        long endTime = MMKVUtils.getInstance().getLong(KEY_END_TIME, 0L);
        // The countdown resumes only if it was running and its end is still in the future. A run
        // whose end has passed finished while away and is stored as onFinish stores it. Otherwise
        // the stored paused value is shown.
        if (running && endTime > System.currentTimeMillis()) {
            // Example: 90,500 ms left gives 91 seconds.
            remainingSeconds = (int) Math.ceil((endTime - System.currentTimeMillis()) / 1000.0);
            timerRunning = true;
            startPomodoro(endTime);
        } else {
            timerRunning = false;
            if (running) {
                MMKVUtils.getInstance().encodeBoolean(KEY_RUNNING, false, null);
                MMKVUtils.getInstance().encodeInt(KEY_REMAINING, 0, null);
            }
            // A missing value and a stored 0 both end up as the full duration.
            remainingSeconds = MMKVUtils.getInstance().getInt(KEY_REMAINING, totalSeconds);
            if (remainingSeconds <= 0) {
                remainingSeconds = totalSeconds;
            }
        }
        refreshPomodoroUi();
    }

    private void refreshPomodoroUi() {
        updateDurationView(binding.tvDuration25, totalSeconds == 25 * 60);
        updateDurationView(binding.tvDuration45, totalSeconds == 45 * 60);
        updateDurationView(binding.tvDuration60, totalSeconds == 60 * 60);

        // Example: 1500 seconds prints 25:00 and 3600 prints 60:00.
        binding.tvPomodoroTime.setText(String.format(Locale.CHINA, "%02d:%02d", remainingSeconds / 60, remainingSeconds % 60));

        // Running shows pause; 0 left shows restart; a partly used duration shows continue; a full
        // one shows start with the length in minutes.
        binding.btnPomodoro.setText(timerRunning
                ? "暂停" + currentMode.getTitle()
                : (remainingSeconds == 0
                ? "重新开始" + currentMode.getTitle()
                : (remainingSeconds < totalSeconds ? "继续" + currentMode.getTitle() : "开始" + currentMode.getTitle() + " · " + (totalSeconds / 60) + " 分钟")));
    }

    private void updateDurationView(TextView textView, boolean selected) {
        textView.setTextColor(getResources().getColor(selected ? R.color.tea_surface : R.color.tea_text_secondary));
        textView.setBackgroundResource(selected ? R.drawable.bg_tea_duration_selected : R.drawable.bg_tea_duration);
    }

    @Override
    public void onPause() {
        // Only the sound stops here; the countdown is not cancelled.
        releasePlayer();
        updatePlaybackUi();
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Leaving the page stops the sound; updatePlaybackUi handles a missing binding.
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            releasePlayer();
            updatePlaybackUi();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            // startPomodoro cancels any existing timer first, so a restore on each resume never
            // leaves two timers ticking.
            restorePomodoro();
        }
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled so its callbacks stop touching views; the state kept in MMKV lets
        // the countdown resume on the next restore.
        releasePlayer();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }
}
