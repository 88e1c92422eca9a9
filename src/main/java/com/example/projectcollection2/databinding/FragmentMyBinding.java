/*
 * Binds fragment_my. bind requires the function list and the app-name text under a LinearLayout
 * root and throws, naming the first one missing. inflate builds the layout and passes it to bind,
 * so any binding it returns has both fields non-null.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;

/**
 * Typed handles to the views of fragment_my.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final TextView tvAppName;

  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFunc,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.rvFunc = rvFunc;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, control leaves the block with id naming that view.
    missingId: {
      id = R.id.rv_func;
      RecyclerView rvFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // Both views were found; the root cast fails if the root of fragment_my is not a
      // LinearLayout.
      return new FragmentMyBinding((LinearLayout) rootView, rvFunc, tvAppName);
    }
    // For example, with no tv_app_name in the layout, the message names tv_app_name; rv_func is
    // checked first, so if both are missing only rv_func is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
