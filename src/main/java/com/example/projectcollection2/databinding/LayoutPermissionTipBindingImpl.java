/*
 * Gives layout_permission_tip a binding with just its root view, so no views are looked up.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the root-only layout layout_permission_tip.
 */
public class LayoutPermissionTipBindingImpl extends NoVariablesBinding {
  public LayoutPermissionTipBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
