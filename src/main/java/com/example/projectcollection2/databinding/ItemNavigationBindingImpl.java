/*
 * Finds item_navigation's image and label by id and passes both to ItemNavigationBinding.
 */
package com.example.projectcollection2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.projectcollection2.R;

/**
 * What the data binding compiler makes for item_navigation, which has no variables.
 */
public class ItemNavigationBindingImpl extends ItemNavigationBinding {
  /**
   * iv_image goes to slot 1 and tv_text to slot 2. Slot 0 is kept for the root, which is why
   * mapBindings is asked for three slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.tv_text, 2);
  }

  public ItemNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemNavigationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast matches the view's class in the layout. If a view's type changes in
    // item_navigation, its cast here must change too, or the constructor fails.
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
  }
}
