/*
 * Gives code typed access to the five views of item_tea_card: a tea image and text lines for the
 * title, origin, brewing and flavors. Each inflate method passes the layout id to DataBindingUtil,
 * which returns ItemTeaCardBindingImpl with every field filled. bind wraps a tree that was already
 * inflated. The one-argument inflate leaves the root detached, for the caller to add.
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
 * Data binding for item_tea_card; ItemTeaCardBindingImpl fills the fields.
 */
public abstract class ItemTeaCardBinding extends NoVariablesBinding {
  @NonNull
  public final ImageView ivTea;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvBrew;

  @NonNull
  public final TextView tvFlavors;

  /**
   * The parameter order is the order the subclass passes its casts: ivTea, tvTitle, tvOrigin,
   * tvBrew, tvFlavors. Reordering either side swaps which label is which.
   */
  protected ItemTeaCardBinding(Object _bindingComponent, View _root,
      ImageView ivTea, TextView tvTitle, TextView tvOrigin, TextView tvBrew, TextView tvFlavors) {
    super(_bindingComponent, _root);
    this.ivTea = ivTea;
    this.tvTitle = tvTitle;
    this.tvOrigin = tvOrigin;
    this.tvBrew = tvBrew;
    this.tvFlavors = tvFlavors;
  }

  @NonNull
  public static ItemTeaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_tea_card, root, attachToRoot);
  }

  @NonNull
  public static ItemTeaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only valid on a root from item_tea_card, since the result is cast to this type.
   */
  public static ItemTeaCardBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
