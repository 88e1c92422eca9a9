/*
 * Binds the fragment_page_3 layout under a NestedScrollView root to fourteen child references.
 * They are three TextViews with btn_ ids, a LinearLayout, a RecyclerView, a TeaCountdownView and
 * eight more TextViews. inflate builds the tree and passes it to bind. bind checks every id in a
 * fixed order before calling the private constructor, so any instance holds all fourteen non-null
 * views. A layout lacking any of them makes bind throw a NullPointerException naming the first
 * absent id.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;
import com.example.projectcollection2.view.TeaCountdownView;

public final class FragmentPage3Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The minus, plus and timer controls are TextViews, not Buttons; they are bound like any other
   * view and get no behavior here.
   */
  @NonNull
  public final TextView btnBoilMinus;

  @NonNull
  public final TextView btnBoilPlus;

  @NonNull
  public final TextView btnTimer;

  /**
   * Bound as its own field. Views with their own ids are found whether or not they sit inside this
   * container, because lookups search the whole tree below the root.
   */
  @NonNull
  public final LinearLayout llBoilAdjust;

  @NonNull
  public final RecyclerView rvTeaSelector;

  /**
   * Typed as TeaCountdownView; bind throws ClassCastException if the view under timer_view is
   * another class.
   */
  @NonNull
  public final TeaCountdownView timerView;

  @NonNull
  public final TextView tvBoilMinutes;

  @NonNull
  public final TextView tvBoilMode;

  @NonNull
  public final TextView tvBrewMode;

  @NonNull
  public final TextView tvDurationValue;

  @NonNull
  public final TextView tvFlavor;

  @NonNull
  public final TextView tvRebrewValue;

  @NonNull
  public final TextView tvTempValue;

  @NonNull
  public final TextView tvTimerInfo;

  /**
   * Parameter order matches both the field order and the lookup order in bind. Adding or removing
   * a view means changing all three together.
   */
  private FragmentPage3Binding(@NonNull NestedScrollView rootView, @NonNull TextView btnBoilMinus,
      @NonNull TextView btnBoilPlus, @NonNull TextView btnTimer, @NonNull LinearLayout llBoilAdjust,
      @NonNull RecyclerView rvTeaSelector, @NonNull TeaCountdownView timerView,
      @NonNull TextView tvBoilMinutes, @NonNull TextView tvBoilMode, @NonNull TextView tvBrewMode,
      @NonNull TextView tvDurationValue, @NonNull TextView tvFlavor, @NonNull TextView tvRebrewValue,
      @NonNull TextView tvTempValue, @NonNull TextView tvTimerInfo) {
    this.rootView = rootView;
    this.btnBoilMinus = btnBoilMinus;
    this.btnBoilPlus = btnBoilPlus;
    this.btnTimer = btnTimer;
    this.llBoilAdjust = llBoilAdjust;
    this.rvTeaSelector = rvTeaSelector;
    this.timerView = timerView;
    this.tvBoilMinutes = tvBoilMinutes;
    this.tvBoilMode = tvBoilMode;
    this.tvBrewMode = tvBrewMode;
    this.tvDurationValue = tvDurationValue;
    this.tvFlavor = tvFlavor;
    this.tvRebrewValue = tvRebrewValue;
    this.tvTempValue = tvTempValue;
    this.tvTimerInfo = tvTimerInfo;
  }

  /**
   * Returns the NestedScrollView itself rather than a plain View, so scroll calls need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that inflation can create layout params for the root. attach stays false
    // so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fourteen lookups run one after another. When several views are missing, only the first in
    // this order is reported, from btn_boil_minus first to tv_timer_info last.
    missingId: {
      id = R.id.btn_boil_minus;
      TextView btnBoilMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnBoilMinus == null) {
        break missingId;
      }

      id = R.id.btn_boil_plus;
      TextView btnBoilPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnBoilPlus == null) {
        break missingId;
      }

      id = R.id.btn_timer;
      TextView btnTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.ll_boil_adjust;
      LinearLayout llBoilAdjust = ViewBindings.findChildViewById(rootView, id);
      if (llBoilAdjust == null) {
        break missingId;
      }

      id = R.id.rv_tea_selector;
      RecyclerView rvTeaSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvTeaSelector == null) {
        break missingId;
      }

      id = R.id.timer_view;
      TeaCountdownView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tv_boil_minutes;
      TextView tvBoilMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvBoilMinutes == null) {
        break missingId;
      }

      id = R.id.tv_boil_mode;
      TextView tvBoilMode = ViewBindings.findChildViewById(rootView, id);
      if (tvBoilMode == null) {
        break missingId;
      }

      id = R.id.tv_brew_mode;
      TextView tvBrewMode = ViewBindings.findChildViewById(rootView, id);
      if (tvBrewMode == null) {
        break missingId;
      }

      id = R.id.tv_duration_value;
      TextView tvDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationValue == null) {
        break missingId;
      }

      id = R.id.tv_flavor;
      TextView tvFlavor = ViewBindings.findChildViewById(rootView, id);
      if (tvFlavor == null) {
        break missingId;
      }

      id = R.id.tv_rebrew_value;
      TextView tvRebrewValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRebrewValue == null) {
        break missingId;
      }

      id = R.id.tv_temp_value;
      TextView tvTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValue == null) {
        break missingId;
      }

      id = R.id.tv_timer_info;
      TextView tvTimerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerInfo == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes only after all fourteen lookups succeeded, so a wrong
      // root type surfaces as ClassCastException, not as a missing id.
      return new FragmentPage3Binding((NestedScrollView) rootView, btnBoilMinus, btnBoilPlus,
          btnTimer, llBoilAdjust, rvTeaSelector, timerView, tvBoilMinutes, tvBoilMode, tvBrewMode,
          tvDurationValue, tvFlavor, tvRebrewValue, tvTempValue, tvTimerInfo);
    }
    // For example, if only tv_flavor is absent, the ten lookups before it succeed, the break
    // leaves id at R.id.tv_flavor, and the message ends with id/tv_flavor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
