package com.example.projectcollection2.activity;

import android.text.TextUtils;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.BaseActivity;
import com.example.projectcollection2.databinding.ActivityAdShowBinding;
import com.example.projectcollection2.tools.LogUtils;
import com.example.projectcollection2.tools.MMKVUtils;

import stub.adplatform.AdPlatform;

/**
 * The opening ("kaiping") ad screen. It shows the splash ad when the stored config turns it on,
 * then opens MainActivity once the ad closes or fails; with it off, at once.
 */
public class AdShowActivity extends BaseActivity<ActivityAdShowBinding> {
    private boolean leaving;

    @Override
    protected void init() {
        MMKVUtils mmkv = MMKVUtils.getInstance();
        String kaipingId = mmkv.getString("kaipingId");
        if (!mmkv.getBoolean("kaipingStatus", false) || TextUtils.isEmpty(kaipingId)) {
            toMainActivity();
            return;
        }
        AdPlatform.showSplash(this, binding.getRoot(), kaipingId, new AdPlatform.AdListener() {
            @Override
            public void onAdShow() {
                ADActivity2.reportAdShow("4");
            }

            @Override
            public void onAdClose() {
                toMainActivity();
            }

            @Override
            public void onAdFailed(String msg) {
                LogUtils.e("开屏广告失败: " + msg);
                toMainActivity();
            }
        });
    }

    // An SDK may report both close and fail; MainActivity is opened only once.
    private void toMainActivity() {
        if (leaving) return;
        leaving = true;
        startAct(MainActivity.class, null);
        finish();
    }

    @Override
    protected boolean black() {
        return false;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }
}
