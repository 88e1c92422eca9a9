/*
 * Binds activity_main. bind finds the ViewPager and the bottom RecyclerView under the LinearLayout
 * root and throws if either is missing, so any binding it returns has both fields non-null.
 * inflate builds the layout and passes it to bind.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.projectcollection2.R;

/**
 * Typed handles to the views of activity_main: the page pager and the bottom bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fpFragment;

  @NonNull
  public final RecyclerView rvRecyclerNavigation;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager fpFragment,
      @NonNull RecyclerView rvRecyclerNavigation) {
    this.rootView = rootView;
    this.fpFragment = fpFragment;
    this.rvRecyclerNavigation = rvRecyclerNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one shared throw, and id keeps the id of
    // the view that failed.
    missingId: {
      id = R.id.fp_fragment;
      // findChildViewById searches the root's descendants by id.
      ViewPager fpFragment = ViewBindings.findChildViewById(rootView, id);
      if (fpFragment == null) {
        break missingId;
      }

      id = R.id.rv_recycler_navigation;
      RecyclerView rvRecyclerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerNavigation == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast fails if the root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, fpFragment, rvRecyclerNavigation);
    }
    // For example, with rv_recycler_navigation absent, id still holds R.id.rv_recycler_navigation,
    // so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
