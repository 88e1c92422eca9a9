/*
 * Data binding for dia_tips; it adds no fields and passes the component and the root to
 * NoVariablesBinding unchanged.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the root-only layout dia_tips.
 */
public class DiaTipsBindingImpl extends NoVariablesBinding {
  public DiaTipsBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
