/*
 * Gives code typed access to item_white_noise's four views: a sound icon, a title, a subtitle and
 * a selection marker. Each inflate method passes the layout id to DataBindingUtil, which returns
 * ItemWhiteNoiseBindingImpl with the fields set. bind wraps a row that was already inflated.
 * vSelected is a plain View rather than a widget, so callers can only change generic view
 * properties on it, such as visibility or background.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.projectcollection2.R;

/**
 * Data binding for item_white_noise; ItemWhiteNoiseBindingImpl fills the fields.
 */
public abstract class ItemWhiteNoiseBinding extends NoVariablesBinding {
  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Typed only as View, so any view class in the layout fits this field.
   */
  @NonNull
  public final View vSelected;

  /**
   * The parameter order must match the casts in ItemWhiteNoiseBindingImpl: icon, title, subtitle,
   * marker.
   */
  protected ItemWhiteNoiseBinding(Object _bindingComponent, View _root,
      ImageView ivSound, TextView tvTitle, TextView tvSubtitle, View vSelected) {
    super(_bindingComponent, _root);
    this.ivSound = ivSound;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.vSelected = vSelected;
  }

  @NonNull
  public static ItemWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_white_noise, root, attachToRoot);
  }

  @NonNull
  public static ItemWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWhiteNoiseBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
