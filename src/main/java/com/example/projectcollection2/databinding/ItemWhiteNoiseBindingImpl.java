/*
 * Finds the white-noise row's icon, two labels and selection marker by id and passes them to
 * ItemWhiteNoiseBinding.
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
 * What the data binding compiler makes for item_white_noise, which has no variables.
 */
public class ItemWhiteNoiseBindingImpl extends ItemWhiteNoiseBinding {
  /**
   * Slots 1 to 4 hold the four named views and slot 0 holds the root, hence the size of 5 passed
   * to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_sound, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_subtitle, 3);
    sViewsWithIds.put(R.id.v_selected, 4);
  }

  public ItemWhiteNoiseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemWhiteNoiseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[4] is cast only to View, so the marker in the layout can be any view class.
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (View) bindings[4]);
  }
}
