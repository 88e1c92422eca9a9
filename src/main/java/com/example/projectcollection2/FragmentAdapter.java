package com.example.projectcollection2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-argument super constructor keeps setUserVisibleHint calls, which Page4Fragment uses to
 * stop its sound when it is swiped away.
 */
@SuppressWarnings("deprecation")
public class FragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> list = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setList(List<Fragment> fragments) {
        list.clear();
        list.addAll(fragments);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
