/*
 * Gives layout_load a binding that exposes only its root view, with nothing to map.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the root-only layout layout_load.
 */
public class LayoutLoadBindingImpl extends NoVariablesBinding {
  public LayoutLoadBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
