/*
 * Finds the three TextViews of dia_agree with mapBindings and passes them to DiaAgreeBinding.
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
 * What the data binding compiler makes for dia_agree, which has no variables.
 */
public class DiaAgreeBindingImpl extends DiaAgreeBinding {
  /**
   * Maps each view id to its slot in the bindings array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_text, 1);
    sViewsWithIds.put(R.id.tv_agree, 2);
    sViewsWithIds.put(R.id.tv_agree_un, 3);
  }

  public DiaAgreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 4 slots; slots 1 to 3 receive tv_text, tv_agree and tv_agree_un.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DiaAgreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot numbers here must match the ones in sViewsWithIds.
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3]);
  }
}
