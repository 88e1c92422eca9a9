/*
 * Gives code typed access to the item_my_func layout, whose only named view is the tvName label.
 * Each inflate passes the layout id to DataBindingUtil, which builds the view tree and returns the
 * ItemMyFuncBindingImpl subclass that set tvName. bind does the same for a view tree that was
 * already inflated from this layout.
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
 * Data binding for item_my_func; ItemMyFuncBindingImpl fills the fields.
 */
public abstract class ItemMyFuncBinding extends NoVariablesBinding {
  /**
   * Final and set once, in the constructor, from the mapped view. MyFragment writes each row's
   * title here.
   */
  @NonNull
  public final TextView tvName;

  protected ItemMyFuncBinding(Object _bindingComponent, View _root,
      TextView tvName) {
    super(_bindingComponent, _root);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMyFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_my_func, root, attachToRoot);
  }

  @NonNull
  public static ItemMyFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attachment, so the returned root has no parent until the
    // caller adds it, as a RecyclerView does with its rows.
    return inflate(inflater, null, false);
  }

  public static ItemMyFuncBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
