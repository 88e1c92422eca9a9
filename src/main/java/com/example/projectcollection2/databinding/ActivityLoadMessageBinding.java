/*
 * Wraps the FrameLayout root of activity_load_message so a BaseActivity subclass can set it as its
 * content view. inflate inflates the layout, and bind checks the root for null and casts it.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.projectcollection2.R;

/**
 * View binding for activity_load_message; it has no views with ids.
 */
public final class ActivityLoadMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityLoadMessageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_load_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root of activity_load_message is not a
    // FrameLayout.
    return new ActivityLoadMessageBinding((FrameLayout) rootView);
  }
}
