/*
 * Hosts five fragment pages in a pager, with a navigation grid built from the Navigation constants
 * below it. Tapping item n marks it selected in the adapter and moves the pager to page n. The
 * order of the Navigation constants must therefore match the order in loadList. Every page is kept
 * in memory, and a page transformer fades and flattens neighbouring pages while they slide.
 */
package com.example.projectcollection2.activity;

import android.graphics.PorterDuff;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.FragmentAdapter;
import com.example.projectcollection2.R;
import com.example.projectcollection2.bean.Navigation;
import com.example.projectcollection2.databinding.ActivityMainBinding;
import com.example.projectcollection2.databinding.ItemNavigationBinding;
import com.example.projectcollection2.fragment.MyFragment;
import com.example.projectcollection2.fragment.Page1Fragment;
import com.example.projectcollection2.fragment.Page2Fragment;
import com.example.projectcollection2.fragment.Page3Fragment;
import com.example.projectcollection2.fragment.Page4Fragment;
import com.example.projectcollection2.tools.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends ADActivity2<ActivityMainBinding> {
    public static final boolean isUrlPrivacy = false;
    FragmentAdapter fragmentAdapter;

    @Override
    protected void init() {
        loadFragment();
        // The bind callback styles each item. The selected position gets the style colour and bold
        // text, and every other item is gray.
        BaseAdapter<Navigation, ItemNavigationBinding> adapter = new BaseAdapter<Navigation, ItemNavigationBinding>(R.layout.item_navigation);
        adapter.setItemListener((holder, bean, position) -> {
            if (bean == null) return;
            holder.tvText.setText(bean.getName());
            // Selection is read again on each bind, so colours only change when
            // setSelectAndRefresh re-binds the items.
            boolean isSelect = adapter.getSelect() == position;
            holder.ivImage.setImageResource(bean.getImage());
            holder.ivImage.setColorFilter(AppUtils.getColor(isSelect ? R.color.style_color : R.color.gray), PorterDuff.Mode.SRC_IN);
            holder.tvText.setTextColor(AppUtils.getColor(isSelect ? R.color.style_color : R.color.gray));
            holder.tvText.setTypeface(isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            holder.getRoot().setOnClickListener(v -> {
                // Updating the adapter first and the pager second keeps the highlighted item and
                // the visible page on the same index.
                adapter.setSelectAndRefresh(position);
                binding.fpFragment.setCurrentItem(position);
            });
        });
        adapter.setNewInstance(Arrays.asList(Navigation.values()));
        // The span count equals the number of Navigation constants, so all items share one row of
        // equal width.
        binding.rvRecyclerNavigation.setLayoutManager(new GridLayoutManager(context, Navigation.values().length));
        binding.rvRecyclerNavigation.setAdapter(adapter);
    }

    void loadFragment() {
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setList(loadList());
        binding.fpFragment.setAdapter(fragmentAdapter);
        // The limit equals the page count, so with five pages every fragment stays alive and
        // switching tabs does not rebuild them.
        binding.fpFragment.setOffscreenPageLimit(fragmentAdapter.getCount());
        // Effects are capped at one page away. At position 1: alpha 0.82, scaleY 0.985. At
        // position 0 both are neutral (1, 1). The shift toward the centre, at most 1.5% of the
        // width at position 0.5, is 0 at rest, so no neighbour covers a page's edge.
        binding.fpFragment.setPageTransformer(true, (page, position) -> {
            float abs = Math.min(1f, Math.abs(position));
            page.setAlpha(1f - abs * 0.18f);
            // Worked case at position -0.5, a page half off to the left: abs is 0.5, alpha is
            // 0.91, scaleY is 0.9925, and translationX is +0.015 of the width, pulling the page
            // right toward the centre.
            page.setTranslationX(-position * (1f - abs) * page.getWidth() * 0.06f);
            page.setScaleY(0.985f + (1f - abs) * 0.015f);
        });
    }

    /**
     * The list index is the page index the navigation grid uses, so reordering here must be
     * mirrored in Navigation.
     */
    List<Fragment> loadList() {
        List<Fragment> list = new ArrayList<>();
        list.add(new Page1Fragment());
        list.add(new Page2Fragment());
        list.add(new Page3Fragment());
        list.add(new Page4Fragment());
        list.add(new MyFragment());
        return list;
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }
}
