/*
 * Finds the card's image and four text views by id and passes them on, in order, to
 * ItemTeaCardBinding.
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
 * What the data binding compiler makes for item_tea_card, which has no variables.
 */
public class ItemTeaCardBindingImpl extends ItemTeaCardBinding {
  /**
   * Five ids fill slots 1 to 5. With the root in slot 0, mapBindings needs six slots. For example,
   * tv_brew is found in slot 4 and becomes the fourth view argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_tea, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_origin, 3);
    sViewsWithIds.put(R.id.tv_brew, 4);
    sViewsWithIds.put(R.id.tv_flavors, 5);
  }

  public ItemTeaCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The mapping runs before the super call, while the root still has its layout tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemTeaCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
  }
}
