package com.example.projectcollection2;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.projectcollection2.ad.ADData;
import com.example.projectcollection2.ad.AdShowReportRequest;
import com.example.projectcollection2.ad.RetrofitClient;
import com.example.projectcollection2.tools.AndroidIdUtils;
import com.example.projectcollection2.tools.AppUtils;
import com.example.projectcollection2.tools.LogUtils;
import com.example.projectcollection2.tools.MMKVUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stub.adplatform.AdPlatform;

/**
 * Base of the content screens. When the stored config keeps the ad platform open and turns the
 * interstitial ("chaping") on, it is shown once as the screen is first created, after init.
 */
public abstract class ADActivity2<B extends ViewBinding> extends BaseActivity<B> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen recreated after rotation or process death does not show it again.
        if (savedInstanceState == null) showChaping();
    }

    private void showChaping() {
        MMKVUtils mmkv = MMKVUtils.getInstance();
        String chapingId = mmkv.getString("chapingId");
        if (!mmkv.getBoolean("platFormIsOpen", false) || !mmkv.getBoolean("chapingStatus", false)
                || TextUtils.isEmpty(chapingId)) return;
        AdPlatform.showInterstitial(this, chapingId, new AdPlatform.AdListener() {
            @Override
            public void onAdShow() {
                reportAdShow("8");
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdFailed(String msg) {
                LogUtils.e("插屏广告失败: " + msg);
            }
        });
    }

    /**
     * Reports an ad show to the first server: adType "4" splash, "8" interstitial. Like
     * LoadMessageActivity's reports, it needs consent; the response is ignored, a failure logged.
     */
    public static void reportAdShow(String adType) {
        if (!MMKVUtils.getInstance().getBoolean("age", false)) return;
        // Same channel ids as LoadMessageActivity; unlisted channels count as xiaomi (2).
        int adPlatformId = 2;
        switch (AppUtils.getAppChannel()) {
            case "huawei": adPlatformId = 1; break;
            case "baidu": adPlatformId = 8; break;
            case "oppo": adPlatformId = 4; break;
            case "vivo": adPlatformId = 6; break;
            case "honor": adPlatformId = 5; break;
            case "open": adPlatformId = 3; break;
        }
        AdShowReportRequest req = new AdShowReportRequest(String.valueOf(adPlatformId),
                AppUtils.getPackageName(), AppUtils.getVersionName(), AndroidIdUtils.getAndroidId(), adType);
        RetrofitClient.INSTANCE.getInstanceAli().reportAdShow(req).enqueue(new Callback<ADData>() {
            @Override
            public void onResponse(Call<ADData> call, Response<ADData> response) {
            }

            @Override
            public void onFailure(Call<ADData> call, Throwable t) {
                LogUtils.e("广告展示上报失败: " + t);
            }
        });
    }
}
