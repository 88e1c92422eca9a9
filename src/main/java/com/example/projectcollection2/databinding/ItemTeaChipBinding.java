/*
 * Gives code typed access to item_tea_chip, whose single view is the tvChip label. The inflate
 * methods have DataBindingUtil build the layout and return ItemTeaChipBindingImpl, which already
 * holds the label. bind wraps a chip view that was already inflated. In that layout the label is
 * the root itself, so getRoot() and tvChip are the same view.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.projectcollection2.R;

/**
 * Data binding for item_tea_chip; ItemTeaChipBindingImpl fills the fields.
 */
public abstract class ItemTeaChipBinding extends NoVariablesBinding {
  @NonNull
  public final TextView tvChip;

  protected ItemTeaChipBinding(Object _bindingComponent, View _root,
      TextView tvChip) {
    super(_bindingComponent, _root);
    this.tvChip = tvChip;
  }

  @NonNull
  public static ItemTeaChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the chip is added to root; otherwise root only supplies its
    // layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_tea_chip, root, attachToRoot);
  }

  @NonNull
  public static ItemTeaChipBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back with no parent, ready to be added to a list or flow of chips.
    return inflate(inflater, null, false);
  }

  public static ItemTeaChipBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
