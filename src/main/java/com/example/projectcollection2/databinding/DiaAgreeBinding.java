/*
 * Base type for the dia_agree dialog binding. It holds the message TextView and the two button
 * TextViews, while DataBindingUtil builds the concrete instance from the layout through the app's
 * mapper. Callers go through inflate or bind here instead of constructing it.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.projectcollection2.R;

/**
 * Data binding for dia_agree; DiaAgreeBindingImpl fills the fields.
 */
public abstract class DiaAgreeBinding extends NoVariablesBinding {
  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeUn;

  /**
   * Only subclasses create it; DiaAgreeBindingImpl passes in the views it found.
   */
  protected DiaAgreeBinding(Object _bindingComponent, View _root,
      TextView tvText, TextView tvAgree, TextView tvAgreeUn) {
    super(_bindingComponent, _root);
    this.tvText = tvText;
    this.tvAgree = tvAgree;
    this.tvAgreeUn = tvAgreeUn;
  }

  @NonNull
  public static DiaAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.dia_agree, root, attachToRoot);
  }

  @NonNull
  public static DiaAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiaAgreeBinding bind(@NonNull View view) {
    // Unlike inflate, this is not marked @NonNull.
    return DataBindingUtil.bind(view);
  }
}
