package com.example.projectcollection2.activity;

import com.example.projectcollection2.R;

/** The user agreement, on the privacy policy's screen. */
public class AgreeActivity extends PrivacyActivity {
	@Override
	protected int titleRes() {
		return R.string.agreement_title;
	}

	@Override
	protected int textRes() {
		return R.string.agreement_text;
	}
}
