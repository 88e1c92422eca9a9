/*
 * Builds the "my" page. It shows the app name, then a list of two rows, the privacy policy and the
 * user agreement. Each row is an item_my_func binding filled by BaseAdapter's item listener, and
 * tapping it starts the activity at the same position in pages.
 */
package com.example.projectcollection2.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.BaseFragment;
import com.example.projectcollection2.R;
import com.example.projectcollection2.activity.AgreeActivity;
import com.example.projectcollection2.activity.PrivacyActivity;
import com.example.projectcollection2.databinding.FragmentMyBinding;
import com.example.projectcollection2.databinding.ItemMyFuncBinding;
import com.example.projectcollection2.tools.AppUtils;

import java.util.Arrays;

/**
 * 我的：应用名和两条入口，打开隐私政策与用户协议。
 */
public class MyFragment extends BaseFragment<FragmentMyBinding> {
    @Override
    protected void init() {
        binding.tvAppName.setText(AppUtils.getAppName());
        // Indexed by row position, so its order must match the string list below: privacy first,
        // then agreement.
        Class<?>[] pages = {PrivacyActivity.class, AgreeActivity.class};
        BaseAdapter<Integer, ItemMyFuncBinding> adapter = new BaseAdapter<>(R.layout.item_my_func);
        // Called for each row with its binding, its string resource id and its position.
        adapter.setItemListener((h, title, position) -> {
            // title is an Integer, so setText takes it as a string resource id, not as text.
            h.tvName.setText(title);
            // Opens the matching activity with no extra data.
            h.getRoot().setOnClickListener(v -> startWithIntent(pages[position], null));
        });
        // Two rows, so only positions 0 and 1 exist, which are the two entries in pages.
        adapter.setNewInstance(Arrays.asList(R.string.privacy_title, R.string.agreement_title));
        binding.rvFunc.setLayoutManager(new LinearLayoutManager(context()));
        binding.rvFunc.setAdapter(adapter);
    }
}
