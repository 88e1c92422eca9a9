/*
 * Gates reading the device ANDROID_ID behind a stored consent flag and a 200 ms wait after the
 * recorded consent time. markAgreed writes that time both to a volatile in-process field and to
 * MMKV. getAgreeBaseTime prefers the in-process value, so a time set earlier in the same process
 * is used even if MMKV has nothing yet. getAndroidId checks consent, then returns the MMKV-cached
 * id or reads Settings.Secure once and caches the result. When consent is missing, the wait has
 * not passed or an exception occurs, it returns an empty string.
 */
package com.example.projectcollection2.tools;

import android.provider.Settings;
import android.text.TextUtils;

import com.example.projectcollection2.App;

public class AndroidIdUtils {
    private static final String KEY_AGREE_TIME = "agree_time";
    private static final long AGREE_COOLDOWN_MS = 200L;

    /**
     * Zero means markAgreed has not run in this process. Volatile makes a time written on one
     * thread visible to getAndroidId on another.
     */
    private static volatile long sInProcessAgreeTime = 0L;

    private AndroidIdUtils() {}

    /**
     * Records the consent time only. The boolean under KEY_PRIVACY_AGREED, which
     * isUserAgreedPrivacy also requires, is not written here.
     */
    public static void markAgreed() {
        long now = System.currentTimeMillis();
        sInProcessAgreeTime = now;
        MMKVUtils.getInstance().encodeLong(KEY_AGREE_TIME, now, null);
        LogUtils.e("AndroidIdUtils.markAgreed: 用户已点击同意，同意时间=" + now);
    }

    private static long getAgreeBaseTime() {
        if (sInProcessAgreeTime > 0) {
            return sInProcessAgreeTime;
        }
        return MMKVUtils.getInstance().getLong(KEY_AGREE_TIME, 0L);
    }

    /**
     * Both checks must pass. Example: agreed at t=1000 and called at t=1150 gives a diff of 150 <
     * 200, so this returns false; at t=1250 it returns true. A base of 0 (never agreed) always
     * fails.
     */
    private static boolean isUserAgreedPrivacy() {
        if (!MMKVUtils.getInstance().getBoolean(KEY_PRIVACY_AGREED, false)) {
            return false;
        }
        long base = getAgreeBaseTime();
        long now = System.currentTimeMillis();
        long diff = now - base;
        boolean ok = base > 0L && diff >= AGREE_COOLDOWN_MS;
        if (!ok) {
            LogUtils.stack(
                    "PrivacyTrace",
                    "AndroidIdUtils: 距同意时间=" + diff + "ms，未过冷却期(" + AGREE_COOLDOWN_MS + "ms)，本次不读取ANDROID_ID");
        }
        return ok;
    }

    private static final String KEY_PRIVACY_AGREED = "age";

    public static String getAndroidId() {
        try {
            boolean ok = isUserAgreedPrivacy();
            LogUtils.stack(
                    "PrivacyTrace",
                    "AndroidIdUtils.getAndroidId call, consent="
                            + ok
                            + ", thread="
                            + Thread.currentThread().getName());
            if (!ok) {
                LogUtils.d("用户未同意或未过冷却期，跳过获取AndroidId");
                return "";
            }

            // Once any value is cached, Settings.Secure is not queried again. A cached empty
            // string takes this path too and yields "".
            String res = MMKVUtils.getInstance().getString("android_id", null);
            // 无缓存时才从系统读取，并写入缓存
            if (res == null) {
                LogUtils.stack("PrivacyTrace",
                        "[PRIVACY-PROOF] 已确认用户点击同意（距同意时间 " +
                                (System.currentTimeMillis() - getAgreeBaseTime()) +
                                "ms），此刻才读取 ANDROID_ID。看到本条日志即代表用户已点击同意按钮，读取发生在同意之后");
                res = Settings.Secure.getString(App.app.getContentResolver(), Settings.Secure.ANDROID_ID);
                MMKVUtils.getInstance().encodeString("android_id", res, null);
                LogUtils.e("AndroidIdUtils read androidId from Settings.Secure, empty=" + TextUtils.isEmpty(res));
            } else {
                LogUtils.e("AndroidIdUtils hit cached androidId, empty=" + TextUtils.isEmpty(res));
            }
            // Callers never receive null; a missing id reads as "", the same as no consent.
            if (TextUtils.isEmpty(res)) {
                return "";
            }
            return res;
        }catch (Exception e){
            LogUtils.e("获取AndroidId失败:"+e.toString());
            return "";
        }
    }
}
