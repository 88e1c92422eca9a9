/*
 * Gives code typed access to the three views of item_tea_article: the article image, its title and
 * its summary. Each inflate method passes the layout id to DataBindingUtil and gets back
 * ItemTeaArticleBindingImpl, whose constructor has already found the views. bind covers a tree
 * that was already inflated. Because the fields are final, each one refers to the same view for
 * the life of the binding.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.projectcollection2.R;

/**
 * Data binding for item_tea_article; ItemTeaArticleBindingImpl fills the fields.
 */
public abstract class ItemTeaArticleBinding extends NoVariablesBinding {
  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSummary;

  /**
   * The argument order must match the casts in ItemTeaArticleBindingImpl: image first, then title,
   * then summary.
   */
  protected ItemTeaArticleBinding(Object _bindingComponent, View _root,
      ImageView ivArticle, TextView tvTitle, TextView tvSummary) {
    super(_bindingComponent, _root);
    this.ivArticle = ivArticle;
    this.tvTitle = tvTitle;
    this.tvSummary = tvSummary;
  }

  @NonNull
  public static ItemTeaArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides the new view's layout params. With attachToRoot true, the view is
    // also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.item_tea_article, root, attachToRoot);
  }

  @NonNull
  public static ItemTeaArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is built with no parent and stays detached, which suits adapter rows.
    return inflate(inflater, null, false);
  }

  public static ItemTeaArticleBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
