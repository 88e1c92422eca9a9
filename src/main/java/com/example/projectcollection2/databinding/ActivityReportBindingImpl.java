/*
 * Data binding for activity_report that passes the component and the root straight to
 * NoVariablesBinding and adds no view fields.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the root-only layout activity_report.
 */
public class ActivityReportBindingImpl extends NoVariablesBinding {
  public ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
