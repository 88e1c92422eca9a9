/*
 * Binds the fragment_page_2 layout under a NestedScrollView root: a search EditText, two
 * RecyclerViews and five tab TextViews. inflate creates the tree with the given inflater and
 * forwards it to bind. bind resolves the eight children in declaration order and hands them to the
 * private constructor. A single missing id aborts bind with a NullPointerException naming that id,
 * so a partly filled binding is never returned.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;

public final class FragmentPage2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * rvArticle and rvTea are separate views with their own ids; this class sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final RecyclerView rvTea;

  /**
   * The five tab fields are plain TextViews; nothing in this class tracks which tab is selected.
   */
  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabBrewing;

  @NonNull
  public final TextView tvTabRecommended;

  @NonNull
  public final TextView tvTabTea;

  @NonNull
  public final TextView tvTabWater;

  private FragmentPage2Binding(@NonNull NestedScrollView rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvArticle, @NonNull RecyclerView rvTea, @NonNull TextView tvTabAll,
      @NonNull TextView tvTabBrewing, @NonNull TextView tvTabRecommended,
      @NonNull TextView tvTabTea, @NonNull TextView tvTabWater) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvArticle = rvArticle;
    this.rvTea = rvTea;
    this.tvTabAll = tvTabAll;
    this.tvTabBrewing = tvTabBrewing;
    this.tvTabRecommended = tvTabRecommended;
    this.tvTabTea = tvTabTea;
    this.tvTabWater = tvTabWater;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is built detached, with no parent to
    // derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A matching view may sit at any depth below the root. The lookup searches each child's
    // subtree, so views need not be direct children.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_article;
      RecyclerView rvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      id = R.id.rv_tea;
      RecyclerView rvTea = ViewBindings.findChildViewById(rootView, id);
      if (rvTea == null) {
        break missingId;
      }

      id = R.id.tv_tab_all;
      TextView tvTabAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAll == null) {
        break missingId;
      }

      id = R.id.tv_tab_brewing;
      TextView tvTabBrewing = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBrewing == null) {
        break missingId;
      }

      id = R.id.tv_tab_recommended;
      TextView tvTabRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRecommended == null) {
        break missingId;
      }

      id = R.id.tv_tab_tea;
      TextView tvTabTea = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTea == null) {
        break missingId;
      }

      id = R.id.tv_tab_water;
      TextView tvTabWater = ViewBindings.findChildViewById(rootView, id);
      if (tvTabWater == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root cast throws
      // ClassCastException if bind was given a view of another class.
      return new FragmentPage2Binding((NestedScrollView) rootView, etSearch, rvArticle, rvTea,
          tvTabAll, tvTabBrewing, tvTabRecommended, tvTabTea, tvTabWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
