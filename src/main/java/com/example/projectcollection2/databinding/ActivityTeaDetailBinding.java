/*
 * Binds the tea detail layout: a FrameLayout root, a back button and a hero image, three
 * LinearLayout containers and seven text views. inflate produces the tree and passes it to bind.
 * bind resolves all twelve children by id in a fixed order. It either constructs the binding with
 * every reference non-null, or throws a NullPointerException carrying the resource name of the
 * first id it missed. The public fields are final, so a binding always points at the views of one
 * tree.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;

public final class ActivityTeaDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivHero;

  /**
   * These three containers are bound as single views; bind does not look up whatever children they
   * hold.
   */
  @NonNull
  public final LinearLayout llFlavors;

  @NonNull
  public final LinearLayout llMisconceptions;

  @NonNull
  public final LinearLayout llSuitable;

  @NonNull
  public final TextView tvDosage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUtensil;

  /**
   * Only bind calls this private constructor, so every instance has passed all twelve null checks.
   */
  private ActivityTeaDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivHero, @NonNull LinearLayout llFlavors,
      @NonNull LinearLayout llMisconceptions, @NonNull LinearLayout llSuitable,
      @NonNull TextView tvDosage, @NonNull TextView tvSubtitle, @NonNull TextView tvSummary,
      @NonNull TextView tvTemp, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUtensil) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivHero = ivHero;
    this.llFlavors = llFlavors;
    this.llMisconceptions = llMisconceptions;
    this.llSuitable = llSuitable;
    this.tvDosage = tvDosage;
    this.tvSubtitle = tvSubtitle;
    this.tvSummary = tvSummary;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUtensil = tvUtensil;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from inflation;
    // whatever container adds it later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with it true returns the parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_tea_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeaDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each assignment below is also a runtime type check: a view with the right id but another
    // class throws ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_hero;
      ImageView ivHero = ViewBindings.findChildViewById(rootView, id);
      if (ivHero == null) {
        break missingId;
      }

      id = R.id.ll_flavors;
      LinearLayout llFlavors = ViewBindings.findChildViewById(rootView, id);
      if (llFlavors == null) {
        break missingId;
      }

      id = R.id.ll_misconceptions;
      LinearLayout llMisconceptions = ViewBindings.findChildViewById(rootView, id);
      if (llMisconceptions == null) {
        break missingId;
      }

      id = R.id.ll_suitable;
      LinearLayout llSuitable = ViewBindings.findChildViewById(rootView, id);
      if (llSuitable == null) {
        break missingId;
      }

      id = R.id.tv_dosage;
      TextView tvDosage = ViewBindings.findChildViewById(rootView, id);
      if (tvDosage == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_utensil;
      TextView tvUtensil = ViewBindings.findChildViewById(rootView, id);
      if (tvUtensil == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, since getRoot exposes that type.
      return new ActivityTeaDetailBinding((FrameLayout) rootView, btnBack, ivHero, llFlavors,
          llMisconceptions, llSuitable, tvDosage, tvSubtitle, tvSummary, tvTemp, tvTime, tvTitle,
          tvUtensil);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_temp is reported as its
    // package prefix followed by :id/tv_temp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
