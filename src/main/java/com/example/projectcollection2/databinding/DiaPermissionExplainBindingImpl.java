/*
 * Data binding for dia_permission_explain with no view fields; the component and the root go
 * straight to NoVariablesBinding.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the root-only layout dia_permission_explain.
 */
public class DiaPermissionExplainBindingImpl extends NoVariablesBinding {
  public DiaPermissionExplainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
