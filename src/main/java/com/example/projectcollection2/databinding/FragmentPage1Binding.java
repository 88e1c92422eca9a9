/*
 * Binds the fragment_page_1 layout, whose root is a NestedScrollView, to seven typed child
 * references: four water-related TextViews, a date TextView, an articles RecyclerView and a
 * TeaProgressView. An instance is built by inflate, which creates the tree, and bind, which
 * resolves each id in order and throws on the first one absent. Users of the binding read the
 * public final fields directly and call getRoot for the scroll container.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;
import com.example.projectcollection2.view.TeaProgressView;

public final class FragmentPage1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnWater;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWaterAmount;

  @NonNull
  public final TextView tvWaterHint;

  /**
   * This field's type is TeaProgressView, not TextView. bind throws ClassCastException if the view
   * under tv_water_percent is of another class.
   */
  @NonNull
  public final TeaProgressView tvWaterPercent;

  @NonNull
  public final TextView tvWaterTarget;

  private FragmentPage1Binding(@NonNull NestedScrollView rootView, @NonNull TextView btnWater,
      @NonNull RecyclerView rvArticles, @NonNull TextView tvDate, @NonNull TextView tvWaterAmount,
      @NonNull TextView tvWaterHint, @NonNull TeaProgressView tvWaterPercent,
      @NonNull TextView tvWaterTarget) {
    this.rootView = rootView;
    this.btnWater = btnWater;
    this.rvArticles = rvArticles;
    this.tvDate = tvDate;
    this.tvWaterAmount = tvWaterAmount;
    this.tvWaterHint = tvWaterHint;
    this.tvWaterPercent = tvWaterPercent;
    this.tvWaterTarget = tvWaterTarget;
  }

  /**
   * Returns the NestedScrollView type, narrower than the View the interface declares, so callers
   * get scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view. It must be a NestedScrollView with all seven ids below it,
   * or bind throws.
   */
  @NonNull
  public static FragmentPage1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_water;
      TextView btnWater = ViewBindings.findChildViewById(rootView, id);
      if (btnWater == null) {
        break missingId;
      }

      id = R.id.rv_articles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_water_amount;
      TextView tvWaterAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterAmount == null) {
        break missingId;
      }

      id = R.id.tv_water_hint;
      TextView tvWaterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterHint == null) {
        break missingId;
      }

      id = R.id.tv_water_percent;
      TeaProgressView tvWaterPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterPercent == null) {
        break missingId;
      }

      id = R.id.tv_water_target;
      TextView tvWaterTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTarget == null) {
        break missingId;
      }

      return new FragmentPage1Binding((NestedScrollView) rootView, btnWater, rvArticles, tvDate,
          tvWaterAmount, tvWaterHint, tvWaterPercent, tvWaterTarget);
    }
    // This line is reached only through a break, so id names the failed lookup. getResourceName
    // itself throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
