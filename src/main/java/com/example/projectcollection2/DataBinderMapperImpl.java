/*
 * Maps layout resource ids and root-view tags to the binding classes for thirteen layouts, so the
 * androidx data binding library can build the right ViewDataBinding for an inflated view.
 * getDataBinder first turns a resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag names that same layout and
 * constructs the matching binding. getLayoutId goes the other way, from a tag string back to the
 * resource id, through InnerLayoutIdLookup. Each layout needs a matching entry in both tables, a
 * switch case and an identical tag string, or the two directions disagree.
 */
package com.example.projectcollection2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.projectcollection2.databinding.ActivityReportBindingImpl;
import com.example.projectcollection2.databinding.DiaAgreeBindingImpl;
import com.example.projectcollection2.databinding.DiaPermissionExplainBindingImpl;
import com.example.projectcollection2.databinding.DiaTipsBindingImpl;
import com.example.projectcollection2.databinding.ItemMyFuncBindingImpl;
import com.example.projectcollection2.databinding.ItemNavigationBindingImpl;
import com.example.projectcollection2.databinding.ItemTeaArticleBindingImpl;
import com.example.projectcollection2.databinding.ItemTeaCardBindingImpl;
import com.example.projectcollection2.databinding.ItemTeaChipBindingImpl;
import com.example.projectcollection2.databinding.ItemWhiteNoiseBindingImpl;
import com.example.projectcollection2.databinding.LayoutLoadBindingImpl;
import com.example.projectcollection2.databinding.LayoutPermissionTipBindingImpl;
import com.example.projectcollection2.databinding.LayoutTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. The
   * localizedLayoutId > 0 checks depend on this to tell known layouts from unknown ones.
   */
  private static final int LAYOUT_ACTIVITYREPORT = 1;

  private static final int LAYOUT_DIAAGREE = 2;

  private static final int LAYOUT_DIAPERMISSIONEXPLAIN = 3;

  private static final int LAYOUT_DIATIPS = 4;

  private static final int LAYOUT_ITEMMYFUNC = 5;

  private static final int LAYOUT_ITEMNAVIGATION = 6;

  private static final int LAYOUT_ITEMTEAARTICLE = 7;

  private static final int LAYOUT_ITEMTEACARD = 8;

  private static final int LAYOUT_ITEMTEACHIP = 9;

  private static final int LAYOUT_ITEMWHITENOISE = 10;

  private static final int LAYOUT_LAYOUTLOAD = 11;

  private static final int LAYOUT_LAYOUTPERMISSIONTIP = 12;

  private static final int LAYOUT_LAYOUTTITLE = 13;

  /**
   * The capacity of 13 matches the thirteen puts below. Keys are R.layout ids and values are the
   * LAYOUT_ constants used by the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_agree, LAYOUT_DIAAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_permission_explain, LAYOUT_DIAPERMISSIONEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_tips, LAYOUT_DIATIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_func, LAYOUT_ITEMMYFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation, LAYOUT_ITEMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tea_article, LAYOUT_ITEMTEAARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tea_card, LAYOUT_ITEMTEACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tea_chip, LAYOUT_ITEMTEACHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_white_noise, LAYOUT_ITEMWHITENOISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load, LAYOUT_LAYOUTLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_tip, LAYOUT_LAYOUTPERMISSIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dia_tips maps to 4, so the switch reaches the dia_tips case. An id missing
    // from the table gives 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this mapper knows, a missing tag is treated as an error rather than a "not
      // mine" answer, so the method throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREPORT: {
          // The tag must equal the exact string for this layout's _0 variant. Because equals is
          // called on the literal, a tag that is not a String just compares false and leads to the
          // IllegalArgumentException, whose message shows the tag actually received.
          if("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAAGREE: {
          if("layout/dia_agree_0".equals(tag)) {
            return new DiaAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAPERMISSIONEXPLAIN: {
          if("layout/dia_permission_explain_0".equals(tag)) {
            return new DiaPermissionExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_permission_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIATIPS: {
          if("layout/dia_tips_0".equals(tag)) {
            return new DiaTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYFUNC: {
          if("layout/item_my_func_0".equals(tag)) {
            return new ItemMyFuncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_func is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATION: {
          if("layout/item_navigation_0".equals(tag)) {
            return new ItemNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAARTICLE: {
          if("layout/item_tea_article_0".equals(tag)) {
            return new ItemTeaArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tea_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACARD: {
          if("layout/item_tea_card_0".equals(tag)) {
            return new ItemTeaCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tea_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHIP: {
          if("layout/item_tea_chip_0".equals(tag)) {
            return new ItemTeaChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tea_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHITENOISE: {
          if("layout/item_white_noise_0".equals(tag)) {
            return new ItemWhiteNoiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_white_noise is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOAD: {
          if("layout/layout_load_0".equals(tag)) {
            return new LayoutLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_load is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERMISSIONTIP: {
          if("layout/layout_permission_tip_0".equals(tag)) {
            return new LayoutPermissionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_permission_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the tag check runs here, since no case builds a binding from several
    // root views. Every path through this method that does not throw ends in return null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means "unknown tag", the same value the map lookup below yields for a missing key.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dia_agree_0" yields R.layout.dia_agree, while "layout/dia_agree_1" has no
    // entry and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 is registered, mapped to "_all". SparseArray.get returns null for any other
    // id, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, the library's base-adapters mapper, so the capacity is 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its static table is built on the first read of sKeys, which happens
   * at the first convertBrIdToString call and not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also built lazily, on the first getLayoutId call with a non-null tag. Its keys are the same
   * strings getDataBinder compares tags against, and its values are the R.layout ids that
   * INTERNAL_LAYOUT_ID_LOOKUP uses as keys. A tag found here therefore maps back to an id that
   * getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/dia_agree_0", R.layout.dia_agree);
      sKeys.put("layout/dia_permission_explain_0", R.layout.dia_permission_explain);
      sKeys.put("layout/dia_tips_0", R.layout.dia_tips);
      sKeys.put("layout/item_my_func_0", R.layout.item_my_func);
      sKeys.put("layout/item_navigation_0", R.layout.item_navigation);
      sKeys.put("layout/item_tea_article_0", R.layout.item_tea_article);
      sKeys.put("layout/item_tea_card_0", R.layout.item_tea_card);
      sKeys.put("layout/item_tea_chip_0", R.layout.item_tea_chip);
      sKeys.put("layout/item_white_noise_0", R.layout.item_white_noise);
      sKeys.put("layout/layout_load_0", R.layout.layout_load);
      sKeys.put("layout/layout_permission_tip_0", R.layout.layout_permission_tip);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
    }
  }
}
