package com.example.projectcollection2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.example.projectcollection2.tools.AppUtils;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

public class App extends Application {
    public static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Local key-value storage only; nothing here needs the user's consent.
        MMKV.initialize(this);
    }

    public static SharedPreferences sharedPreferences() {
        return app.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    /**
     * Starts UMeng analytics. Called by LoadMessageActivity only after consent.
     */
    public static void initUMeng(Context context) {
        UMConfigure.init(context, context.getString(R.string.umeng_app_key), AppUtils.getAppChannel(),
                UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
