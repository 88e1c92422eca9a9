/*
 * Gives layout_title a binding that holds only its root view, with no view lookup.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the root-only layout layout_title.
 */
public class LayoutTitleBindingImpl extends NoVariablesBinding {
  public LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
