/*
 * Finds item_tea_article's image, title and summary by id and hands them to ItemTeaArticleBinding
 * in constructor order.
 */
package com.example.projectcollection2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.projectcollection2.R;

/**
 * What the data binding compiler makes for item_tea_article, which has no variables.
 */
public class ItemTeaArticleBindingImpl extends ItemTeaArticleBinding {
  /**
   * Slots 1 to 3 are the three named views and slot 0 is the root, so the array needs four
   * entries. Other layouts also use tv_title, but each class keeps its own table, so the same id
   * does not clash.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_article, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_summary, 3);
  }

  public ItemTeaArticleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 4 must be one more than the highest slot in sViewsWithIds. Otherwise a view has
    // no slot to go into.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemTeaArticleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3]);
  }
}
