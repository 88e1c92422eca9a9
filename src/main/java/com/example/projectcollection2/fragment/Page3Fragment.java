/*
 * Runs a tea timer with two modes: brewing a chosen tea for its own number of seconds, or boiling
 * water for 1 to 10 minutes. Every change of tea, mode, boil length or run state is written
 * through MMKVUtils under the keys below, and restoreTimer reads them back in init and on each
 * resume. While running, an absolute end time is stored, so a countdown that went on while the
 * fragment was away resumes with the right seconds left, or counts as finished. refreshTimerUi is
 * the single place that redraws controls, the ring view and the button from the fields.
 */
package com.example.projectcollection2.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.BaseFragment;
import com.example.projectcollection2.R;
import com.example.projectcollection2.bean.TeaType;
import com.example.projectcollection2.databinding.FragmentPage3Binding;
import com.example.projectcollection2.databinding.ItemTeaChipBinding;
import com.example.projectcollection2.tools.MMKVUtils;

import java.util.Arrays;

public class Page3Fragment extends BaseFragment<FragmentPage3Binding> {
    /**
     * Wall-clock end of the current run in milliseconds; restoreTimer only uses it when the
     * running flag is also true.
     */
    private static final String KEY_END_TIME = "tea_brew_timer_end";
    private static final String KEY_REMAINING = "tea_brew_timer_remaining";
    private static final String KEY_RUNNING = "tea_brew_timer_running";
    private static final String KEY_MODE = "tea_brew_timer_mode";
    private static final String KEY_TEA = "tea_brew_timer_tea";
    private static final String KEY_BOIL_MINUTES = "tea_boil_minutes";

    /**
     * Holds all TeaType values in declaration order, so an adapter position equals the enum's
     * ordinal index.
     */
    private BaseAdapter<TeaType, ItemTeaChipBinding> teaAdapter;
    private CountDownTimer countDownTimer;

    private boolean boilMode;
    private TeaType selectedTea = TeaType.LONGJING;
    /**
     * Seconds still to count; during a run it is rewritten by every tick, otherwise it marks a
     * paused, fresh or finished state.
     */
    private int remainingSeconds;
    private int totalSeconds;
    /**
     * Kept between 1 and 10 by the plus and minus buttons; 3 is also the default when nothing is
     * stored.
     */
    private int boilMinutes = 3;
    /**
     * While true, tea chips, mode switches and boil buttons ignore taps, so the stored settings
     * cannot change under a running countdown.
     */
    private boolean timerRunning;

    @Override
    protected void init() {
        // Read before restoreTimer, because getDefaultTotalSeconds in boil mode depends on it.
        boilMinutes = MMKVUtils.getInstance().getInt(KEY_BOIL_MINUTES, 3);
        initTeaList();
        bindActions();
        restoreTimer();
    }

    private void initTeaList() {
        teaAdapter = new BaseAdapter<>(R.layout.item_tea_chip);
        teaAdapter.setItemListener((itemBinding, item, position) -> {
            if (item == null) {
                return;
            }
            boolean selected = teaAdapter.getSelect() == position;
            // Drops that character from the title, keeping the chip labels short.
            itemBinding.tvChip.setText(item.getTitle().replace("茶", ""));
            itemBinding.tvChip.setTextColor(getResources().getColor(selected ? R.color.tea_surface : R.color.tea_text_secondary));
            itemBinding.tvChip.setBackgroundResource(selected ? R.drawable.bg_tea_chip_selected : R.drawable.bg_tea_chip);
            itemBinding.getRoot().setOnClickListener(v -> {
                // Tapping a tea during a run would reset remainingSeconds mid-count, so it is
                // ignored.
                if (timerRunning) {
                    return;
                }
                teaAdapter.setSelectAndRefresh(position);
                selectedTea = item;
                // A new tea resets the countdown to that tea's full brew time, so the state reads
                // as fresh rather than paused.
                remainingSeconds = item.getBrewSeconds();
                MMKVUtils.getInstance().encodeString(KEY_TEA, selectedTea.name(), null);
                MMKVUtils.getInstance().encodeInt(KEY_REMAINING, remainingSeconds, null);
                refreshTimerUi();
            });
        });
        teaAdapter.setNewInstance(Arrays.asList(TeaType.values()));
        // Only a first guess; restoreTimer moves the selection to the saved tea right after.
        teaAdapter.setSelect(0);
        binding.rvTeaSelector.setLayoutManager(new LinearLayoutManager(context(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvTeaSelector.setAdapter(teaAdapter);
    }

    private void bindActions() {
        binding.tvBrewMode.setOnClickListener(v -> switchMode(false));
        binding.tvBoilMode.setOnClickListener(v -> switchMode(true));
        binding.btnBoilMinus.setOnClickListener(v -> {
            if (!timerRunning && boilMinutes > 1) {
                boilMinutes--;
                // Changing the length resets the count to the full boil time, e.g. 4 down to 3
                // minutes gives 180 seconds.
                remainingSeconds = boilMinutes * 60;
                MMKVUtils.getInstance().encodeInt(KEY_BOIL_MINUTES, boilMinutes, null);
                MMKVUtils.getInstance().encodeInt(KEY_REMAINING, remainingSeconds, null);
                refreshTimerUi();
            }
        });
        binding.btnBoilPlus.setOnClickListener(v -> {
            if (!timerRunning && boilMinutes < 10) {
                boilMinutes++;
                remainingSeconds = boilMinutes * 60;
                MMKVUtils.getInstance().encodeInt(KEY_BOIL_MINUTES, boilMinutes, null);
                MMKVUtils.getInstance().encodeInt(KEY_REMAINING, remainingSeconds, null);
                refreshTimerUi();
            }
        });
        binding.btnTimer.setOnClickListener(v -> toggleTimer());
        // The view's hint reads 轻触暂停 while running, so a tap on it toggles like the button.
        binding.timerView.setOnClickListener(v -> toggleTimer());
    }

    private void switchMode(boolean boilMode) {
        // Re-tapping the active mode is ignored, so a paused count is not lost.
        if (timerRunning || this.boilMode == boilMode) {
            return;
        }
        this.boilMode = boilMode;
        remainingSeconds = getDefaultTotalSeconds();
        // The choice is saved at once so that restoreTimer, run again on resume, keeps it.
        MMKVUtils.getInstance().encodeBoolean(KEY_MODE, boilMode, null);
        MMKVUtils.getInstance().encodeInt(KEY_REMAINING, remainingSeconds, null);
        // Cancelling the running fades first keeps a quick second switch from stacking animations;
        // an end action from the cancelled fade does not run.
        binding.timerView.animate().cancel();
        binding.tvTimerInfo.animate().cancel();
        // The ring fades out in 110 ms, is redrawn for the new mode while invisible, then fades
        // back in over 220 ms.
        binding.timerView.animate()
                .alpha(0f)
                .setDuration(110)
                .withEndAction(() -> {
                    refreshTimerUi();
                    binding.timerView.animate().alpha(1f).setDuration(220).start();
                })
                .start();
        binding.tvTimerInfo.animate()
                .alpha(0f)
                .setDuration(110)
                .withEndAction(() -> binding.tvTimerInfo.animate().alpha(1f).setDuration(220).start())
                .start();
    }

    private void toggleTimer() {
        if (timerRunning) {
            pauseTimer();
            return;
        }
        // After a finished run remainingSeconds is 0, so the next tap restarts from the full
        // default length.
        if (remainingSeconds <= 0) {
            remainingSeconds = getDefaultTotalSeconds();
        }
        startTimer();
    }

    private void startTimer() {
        totalSeconds = getDefaultTotalSeconds();
        timerRunning = true;
        // With 90 seconds left this gives now plus 90000 ms; the long factor avoids int overflow
        // in the product.
        long endTime = System.currentTimeMillis() + remainingSeconds * 1000L;
        MMKVUtils mmkvUtils = MMKVUtils.getInstance();
        mmkvUtils.encodeLong(KEY_END_TIME, endTime, null);
        mmkvUtils.encodeInt(KEY_REMAINING, remainingSeconds, null);
        mmkvUtils.encodeBoolean(KEY_RUNNING, true, null);
        // Mode and tea are saved along with the end time, so a restore rebuilds the same run.
        mmkvUtils.encodeBoolean(KEY_MODE, boilMode, null);
        mmkvUtils.encodeString(KEY_TEA, selectedTea.name(), null);
        startCountDown(endTime);
        refreshTimerUi();
    }

    private void startCountDown(long endTime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // At least 1 ms, so an end time already reached still yields a timer that fires onFinish
        // at once.
        long duration = Math.max(1, endTime - System.currentTimeMillis());
        // The 250 ms interval refreshes the display several times a second, so the shown seconds
        // stay close to the real remaining time.
        countDownTimer = new CountDownTimer(duration, 250) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the display reaches zero only at the end, e.g. 2300 ms left shows
                // 3.
                remainingSeconds = (int) Math.ceil(millisUntilFinished / 1000.0);
                refreshTimerUi();
            }

            @Override
            public void onFinish() {
                remainingSeconds = 0;
                // Writes the same finished state that restoreTimer writes for a run that ended
                // while away.
                timerRunning = false;
                MMKVUtils mmkvUtils = MMKVUtils.getInstance();
                mmkvUtils.encodeBoolean(KEY_RUNNING, false, null);
                mmkvUtils.encodeInt(KEY_REMAINING, 0, null);
                refreshTimerUi();
            }
        }.start();
    }

    /**
     * remainingSeconds keeps the last tick's value; the stale end time stays stored but is ignored
     * once the running flag is false.
     */
    private void pauseTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timerRunning = false;
        MMKVUtils mmkvUtils = MMKVUtils.getInstance();
        mmkvUtils.encodeBoolean(KEY_RUNNING, false, null);
        mmkvUtils.encodeInt(KEY_REMAINING, remainingSeconds, null);
        refreshTimerUi();
    }

    private void restoreTimer() {
        MMKVUtils mmkvUtils = MMKVUtils.getInstance();
        boilMode = mmkvUtils.getBoolean(KEY_MODE, false);
        try {
            // valueOf throws on a name that matches no constant, and the catch falls back to the
            // first tea.
            selectedTea = TeaType.valueOf(mmkvUtils.getString(KEY_TEA, TeaType.LONGJING.name()));
        } catch (Exception e) {
            selectedTea = TeaType.LONGJING;
        }
        for (int i = 0; i < TeaType.values().length; i++) {
            if (TeaType.values()[i] == selectedTea) {
                teaAdapter.setSelect(i);
            }
        }
        // Redraws every chip so the restored selection is highlighted.
        teaAdapter.notifyDataSetChanged();

        boolean running = mmkvUtils.getBoolean(KEY_RUNNING, false);
        long endTime = mmkvUtils.getLong(KEY_END_TIME, 0);
        // A saved run counts only if its end time is still in the future. A run whose end time has
        // passed finished while away and is stored as onFinish stores it. Otherwise the saved
        // remaining seconds are used, as after a pause.
        if (running && endTime > System.currentTimeMillis()) {
            // E.g. an end time 4500 ms away restores 5 seconds and restarts the countdown toward
            // the same end.
            remainingSeconds = (int) Math.ceil((endTime - System.currentTimeMillis()) / 1000.0);
            timerRunning = true;
            startCountDown(endTime);
        } else {
            timerRunning = false;
            if (running) {
                mmkvUtils.encodeBoolean(KEY_RUNNING, false, null);
                mmkvUtils.encodeInt(KEY_REMAINING, 0, null);
            }
            // The full default is used when no value is stored, and also after a finished run,
            // whose stored value is 0.
            remainingSeconds = mmkvUtils.getInt(KEY_REMAINING, getDefaultTotalSeconds());
            if (remainingSeconds <= 0) {
                remainingSeconds = getDefaultTotalSeconds();
            }
        }
        refreshTimerUi();
    }

    private void refreshTimerUi() {
        // Recomputed on each redraw so mode, tea and boil-length changes alter the total before
        // the ring and the labels compare against it.
        totalSeconds = getDefaultTotalSeconds();

        binding.tvBrewMode.setTextColor(getResources().getColor(!boilMode ? R.color.tea_green : R.color.tea_text_secondary));
        binding.tvBoilMode.setTextColor(getResources().getColor(boilMode ? R.color.tea_green : R.color.tea_text_secondary));
        binding.tvBrewMode.setBackgroundResource(!boilMode ? R.drawable.bg_tea_segment_selected : R.drawable.bg_tea_segment);
        binding.tvBoilMode.setBackgroundResource(boilMode ? R.drawable.bg_tea_segment_selected : R.drawable.bg_tea_segment);

        // Brew mode shows the tea list and boil mode shows the minute controls, never both.
        binding.rvTeaSelector.setVisibility(boilMode ? View.GONE : View.VISIBLE);
        binding.llBoilAdjust.setVisibility(boilMode ? View.VISIBLE : View.GONE);
        binding.tvBoilMinutes.setText(boilMinutes + " 分钟");

        String subtitle = boilMode ? "烧水 · 100°C" : selectedTea.getTitle() + " · " + selectedTea.getTemperature() + "°C";
        // Zero left means the run finished, so a tap restarts it, as the button says. Fewer seconds
        // left than the total means a run was paused partway, so the hint offers to continue.
        String hint = timerRunning ? "轻触暂停" : (remainingSeconds == 0 ? "轻触重新开始" : (remainingSeconds < totalSeconds ? "轻触继续" : "轻触开始"));
        binding.tvTimerInfo.setText(subtitle);
        binding.tvTempValue.setText(boilMode ? "100°C" : selectedTea.getTemperature() + "°C");
        binding.tvDurationValue.setText(boilMode ? boilMinutes + " 分钟" : selectedTea.getBrewSeconds() + "s");
        binding.tvRebrewValue.setText(boilMode ? "无需" : "是");
        binding.tvFlavor.setText(boilMode ? "水开后即可冲泡" : TextUtils.join(" · ", Arrays.asList(selectedTea.getFlavors())));
        binding.timerView.setTexts(subtitle, hint);
        // Gets the full length together with what is left, so the view can show progress against
        // the whole run.
        binding.timerView.setTimer(totalSeconds, remainingSeconds);
        // Uses the same rules as the hint, so the button label and the ring text agree.
        binding.btnTimer.setText(timerRunning ? "暂停计时" : (remainingSeconds == 0 ? "重新开始" : (remainingSeconds < totalSeconds ? "继续计时" : "开始计时")));
    }

    /**
     * E.g. boil mode with 3 minutes gives 180; brew mode gives the selected tea's brew seconds.
     */
    private int getDefaultTotalSeconds() {
        if (boilMode) {
            return boilMinutes * 60;
        }
        return selectedTea.getBrewSeconds();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume can arrive when no view binding is set, and restoreTimer writes to views.
        if (binding != null) {
            restoreTimer();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops ticks from calling refreshTimerUi on views that are being torn down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }
}
