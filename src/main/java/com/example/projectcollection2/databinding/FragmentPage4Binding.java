/*
 * Binds fragment_page_4. bind looks up sixteen views under a NestedScrollView root, in the order
 * the fields are declared, and throws a NullPointerException naming the first one missing. Only
 * when all sixteen are present does the private constructor store them. inflate builds the layout
 * and hands the root to bind, so any binding it returns has every field non-null.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;
import com.example.projectcollection2.view.SoundWaveView;

/**
 * Typed handles to the views of fragment_page_4, rooted in a NestedScrollView.
 */
public final class FragmentPage4Binding implements ViewBinding {
  /**
   * The scroll container itself; getRoot returns it as the view to show.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnHeroPlay;

  @NonNull
  public final TextView btnPomodoro;

  @NonNull
  public final FrameLayout flModeHero;

  @NonNull
  public final ImageView ivHero;

  @NonNull
  public final RecyclerView rvSounds;

  /**
   * The app's own SoundWaveView, found by id in the same way as the platform views.
   */
  @NonNull
  public final SoundWaveView soundWave;

  /**
   * The three duration texts are separate views, each looked up on its own.
   */
  @NonNull
  public final TextView tvDuration25;

  @NonNull
  public final TextView tvDuration45;

  @NonNull
  public final TextView tvDuration60;

  @NonNull
  public final TextView tvHeroText;

  /**
   * The three mode texts, calm, focus and rest, are also separate views.
   */
  @NonNull
  public final TextView tvModeCalm;

  @NonNull
  public final TextView tvModeFocus;

  @NonNull
  public final TextView tvModeRest;

  @NonNull
  public final TextView tvPomodoroTime;

  @NonNull
  public final TextView tvSoundSubtitle;

  @NonNull
  public final TextView tvSoundTitle;

  /**
   * Private: only bind builds an instance, after every lookup has succeeded.
   */
  private FragmentPage4Binding(@NonNull NestedScrollView rootView, @NonNull ImageView btnHeroPlay,
      @NonNull TextView btnPomodoro, @NonNull FrameLayout flModeHero, @NonNull ImageView ivHero,
      @NonNull RecyclerView rvSounds, @NonNull SoundWaveView soundWave,
      @NonNull TextView tvDuration25, @NonNull TextView tvDuration45,
      @NonNull TextView tvDuration60, @NonNull TextView tvHeroText, @NonNull TextView tvModeCalm,
      @NonNull TextView tvModeFocus, @NonNull TextView tvModeRest,
      @NonNull TextView tvPomodoroTime, @NonNull TextView tvSoundSubtitle,
      @NonNull TextView tvSoundTitle) {
    this.rootView = rootView;
    this.btnHeroPlay = btnHeroPlay;
    this.btnPomodoro = btnPomodoro;
    this.flModeHero = flModeHero;
    this.ivHero = ivHero;
    this.rvSounds = rvSounds;
    this.soundWave = soundWave;
    this.tvDuration25 = tvDuration25;
    this.tvDuration45 = tvDuration45;
    this.tvDuration60 = tvDuration60;
    this.tvHeroText = tvHeroText;
    this.tvModeCalm = tvModeCalm;
    this.tvModeFocus = tvModeFocus;
    this.tvModeRest = tvModeRest;
    this.tvPomodoroTime = tvPomodoroTime;
    this.tvSoundSubtitle = tvSoundSubtitle;
    this.tvSoundTitle = tvSoundTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the explicit addView below does the attach, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_page_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage4Binding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it is the one that failed.
    int id;
    // Each break jumps past the return to the throw below.
    missingId: {
      id = R.id.btn_hero_play;
      ImageView btnHeroPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnHeroPlay == null) {
        break missingId;
      }

      id = R.id.btn_pomodoro;
      TextView btnPomodoro = ViewBindings.findChildViewById(rootView, id);
      if (btnPomodoro == null) {
        break missingId;
      }

      id = R.id.fl_mode_hero;
      FrameLayout flModeHero = ViewBindings.findChildViewById(rootView, id);
      if (flModeHero == null) {
        break missingId;
      }

      id = R.id.iv_hero;
      ImageView ivHero = ViewBindings.findChildViewById(rootView, id);
      if (ivHero == null) {
        break missingId;
      }

      id = R.id.rv_sounds;
      RecyclerView rvSounds = ViewBindings.findChildViewById(rootView, id);
      if (rvSounds == null) {
        break missingId;
      }

      id = R.id.sound_wave;
      // findChildViewById is generic, so a view with this id that is not a SoundWaveView throws
      // ClassCastException here, not a NullPointerException.
      SoundWaveView soundWave = ViewBindings.findChildViewById(rootView, id);
      if (soundWave == null) {
        break missingId;
      }

      // For example, a layout missing only tv_duration_45 passes the first seven lookups, sets id
      // to R.id.tv_duration_45 and breaks, so the message names tv_duration_45.
      id = R.id.tv_duration_25;
      TextView tvDuration25 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration25 == null) {
        break missingId;
      }

      id = R.id.tv_duration_45;
      TextView tvDuration45 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration45 == null) {
        break missingId;
      }

      id = R.id.tv_duration_60;
      TextView tvDuration60 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration60 == null) {
        break missingId;
      }

      id = R.id.tv_hero_text;
      TextView tvHeroText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroText == null) {
        break missingId;
      }

      id = R.id.tv_mode_calm;
      TextView tvModeCalm = ViewBindings.findChildViewById(rootView, id);
      if (tvModeCalm == null) {
        break missingId;
      }

      id = R.id.tv_mode_focus;
      TextView tvModeFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvModeFocus == null) {
        break missingId;
      }

      id = R.id.tv_mode_rest;
      TextView tvModeRest = ViewBindings.findChildViewById(rootView, id);
      if (tvModeRest == null) {
        break missingId;
      }

      id = R.id.tv_pomodoro_time;
      TextView tvPomodoroTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPomodoroTime == null) {
        break missingId;
      }

      id = R.id.tv_sound_subtitle;
      TextView tvSoundSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_sound_title;
      TextView tvSoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundTitle == null) {
        break missingId;
      }

      // Every local is non-null here; the root cast throws ClassCastException if the layout's root
      // is not a NestedScrollView.
      return new FragmentPage4Binding((NestedScrollView) rootView, btnHeroPlay, btnPomodoro,
          flModeHero, ivHero, rvSounds, soundWave, tvDuration25, tvDuration45, tvDuration60,
          tvHeroText, tvModeCalm, tvModeFocus, tvModeRest, tvPomodoroTime, tvSoundSubtitle,
          tvSoundTitle);
    }
    // getResourceName gives the package, the type and the entry name, so the message names the
    // view id in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
