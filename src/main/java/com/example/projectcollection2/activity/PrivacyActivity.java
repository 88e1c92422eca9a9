package com.example.projectcollection2.activity;

import com.example.projectcollection2.BaseActivity;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityPolicyBinding;

/**
 * The privacy policy as local text (MainActivity.isUrlPrivacy is false). AgreeActivity shows the
 * user agreement through the same screen.
 */
public class PrivacyActivity extends BaseActivity<ActivityPolicyBinding> {
	@Override
	protected void init() {
		binding.btnBack.setOnClickListener(v -> finish());
		binding.tvTitle.setText(titleRes());
		binding.tvContent.setText(textRes());
	}

	protected int titleRes() {
		return R.string.privacy_title;
	}

	protected int textRes() {
		return R.string.privacy_text;
	}

	@Override
	protected boolean black() {
		return true;
	}

	@Override
	protected boolean setStateBar() {
		return false;
	}
}
