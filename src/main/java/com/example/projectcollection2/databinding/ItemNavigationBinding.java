/*
 * Gives code typed access to item_navigation's two views, an image and a text label. Both inflate
 * methods pass the layout id to DataBindingUtil and get back an ItemNavigationBindingImpl with the
 * two fields already set. bind wraps a root that was already inflated from this layout. The short
 * inflate leaves the view detached, so the caller adds it to a parent.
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
 * Data binding for item_navigation; ItemNavigationBindingImpl fills the fields.
 */
public abstract class ItemNavigationBinding extends NoVariablesBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  /**
   * Receives the views only after the subclass has mapped them. The fields are final, so they keep
   * pointing at those same views.
   */
  protected ItemNavigationBinding(Object _bindingComponent, View _root,
      ImageView ivImage, TextView tvText) {
    super(_bindingComponent, _root);
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_navigation, root, attachToRoot);
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The result is cast to ItemNavigationBinding, so the view must come from item_navigation.
   */
  public static ItemNavigationBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
