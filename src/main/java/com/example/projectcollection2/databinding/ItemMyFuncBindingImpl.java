/*
 * Finds the name label in an inflated item_my_func tree and hands it to ItemMyFuncBinding.
 */
package com.example.projectcollection2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.projectcollection2.R;

/**
 * What the data binding compiler makes for item_my_func, which has no variables.
 */
public class ItemMyFuncBindingImpl extends ItemMyFuncBinding {
  /**
   * Maps each view id to a slot in the bindings array. Slot 0 belongs to the root, so tv_name
   * takes slot 1 and mapBindings is asked for two slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_name, 1);
  }

  public ItemMyFuncBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings runs as an argument, so it finishes before the super constructor clears the
    // root's tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemMyFuncBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
  }
}
