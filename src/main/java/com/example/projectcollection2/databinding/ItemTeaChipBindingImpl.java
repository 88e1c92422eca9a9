/*
 * Binds item_tea_chip, whose root view is the TextView itself.
 */
package com.example.projectcollection2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * What the data binding compiler makes for item_tea_chip, which has no variables.
 */
public class ItemTeaChipBindingImpl extends ItemTeaChipBinding {
  public ItemTeaChipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id table is needed. The single slot holds the root, which becomes the chip label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemTeaChipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casting the root to TextView holds only while the layout's root stays a TextView.
    super(bindingComponent, root, (TextView) bindings[0]);
  }
}
