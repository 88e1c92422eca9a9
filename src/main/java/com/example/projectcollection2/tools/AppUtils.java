/*
 * Static helpers that all reach the Android runtime through App.app or App.sharedPreferences. They
 * cover typed app preferences, the clipboard, a service-running check, an SDK check, toasts and a
 * caller file:line tag. They also cover resource lookups, dp/sp-to-pixel conversion, status-bar
 * styling and status-bar height. Preference writes go through apply(), so they reach memory at
 * once and disk in the background. The pixel helpers all read the current DisplayMetrics on each
 * call rather than caching them.
 */
package com.example.projectcollection2.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.example.projectcollection2.App;
import com.example.projectcollection2.R;
import com.example.projectcollection2.listener.OnCustomListener;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

@SuppressWarnings({"ALL", "deprecation"})
public class AppUtils {
    /**获取app默认存储值*/
    public static int getAppInt(String key){
        return App.sharedPreferences().getInt(key, 0);
    }
    public static int getAppInt(String key, int defValue){
        return App.sharedPreferences().getInt(key, defValue);
    }
    public static void putAppInt(String key, int value){
        App.sharedPreferences().edit().putInt(key, value).apply();
    }
    // Returns null when the key is absent.
    public static String getAppString(String key){
        return App.sharedPreferences().getString(key, null);
    }
    public static String getAppString(String key, String value){
        return App.sharedPreferences().getString(key, value);
    }
    public static void putAppString(String key, String value){
        App.sharedPreferences().edit().putString(key, value).apply();
    }
    public static boolean getAppBoolean(String key){
        return App.sharedPreferences().getBoolean(key, false);
    }
    public static boolean getAppBoolean(String key, boolean value){
        return App.sharedPreferences().getBoolean(key, value);
    }
    public static void putAppBoolean(String key, boolean value){
        App.sharedPreferences().edit().putBoolean(key, value).apply();
    }
    // Pairs key[i] with value[i] only up to the shorter array. For example, three keys and two
    // values store two entries. Values that are not Integer, String or Boolean are skipped
    // silently. All writes are committed together by one apply().
    public static void putAppAny(String[] key, Object[] value){
        SharedPreferences.Editor editor = App.sharedPreferences().edit();
        for(int i = 0; i < Math.min(key.length, value.length); i++){
            Object obj = value[i];
            if(obj instanceof Integer) {
                editor.putInt(key[i], (int) obj);
            }else if(obj instanceof String) {
                editor.putString(key[i], (String) obj);
            }else if(obj instanceof Boolean) {
                editor.putBoolean(key[i], (boolean) obj);
            }
        }
        editor.apply();
    }

    /**html文本显示*/
    public static Spanned showHtmlText(String html_string){
        return Html.fromHtml(html_string, Html.FROM_HTML_MODE_LEGACY);
    }

    /**复制内容到剪切板*/
    public static void copy(String content, OnCustomListener listener) {
        // Any failure, including a missing clipboard service, is printed and swallowed. The
        // listener runs only after the clip has been set.
        try {
            ClipboardManager cm = (ClipboardManager) App.app.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("text", content);
            cm.setPrimaryClip(mClipData);
            if (listener!=null) listener.OnCustom(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**判断服务是否存活*/
    public static boolean isServiceRunning(Context mContext, Class<?> cls) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        // At most 99 running services are returned, so a service beyond that cap reads as not
        // running.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(99);
        if (serviceList == null || serviceList.isEmpty()) {
            return false;
        }
        String service_name = cls.getName();
        for (ActivityManager.RunningServiceInfo info : serviceList) {
            // Matches on the fully qualified class name, so two services with the same class in
            // different processes are not distinguished.
            if (service_name.equals(info.service.getClassName())) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**判断Sdk版本*/
    public static boolean isLargeSdk(int sdk){
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static void say(String content){
        Toast.makeText(App.app, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取目标方法所在的代码行：文件名和行号
     */
    public static String getTargetStackTraceElement(){
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StackTraceElement targetStackTrace = null;
        if(stackTrace.length > 4){
            targetStackTrace = stackTrace[4];
        }
        if (targetStackTrace != null) {
            return "(" + targetStackTrace.getFileName() + ":" + targetStackTrace.getLineNumber() + ")";
        }
        return "";
    }


    /**获取字串*/
    public static String getString(int string){
        return App.app.getResources().getString(string);
    }
    /**获取渠道号*/
    public static String getAppChannel(){
        return App.app.getResources().getString(R.string.app_channel);
    }
    /**获取UmId*/
    public static String getUmId(){
        return "";
    }
    /**获取包名*/
    public static String getPackageName(){
        return "lv.caihongmhkmn.con";
    }
    /**获取版本号*/
    public static String getVersionName(){
        return "1.2";
    }
    /**获取app名字*/
    public static String getAppName(){
        return App.app.getResources().getString(R.string.app_name);
    }
    /**获取颜色*/
    public static int getColor(int colorRgb){
        return ContextCompat.getColor(App.app, colorRgb);
    }
    /**是否开发者模式*/
    public static boolean isDebug(){
        return false;
    }
    /**获取dp&px转换器*/
    public static DisplayMetrics getDisplayMetrics(){
        return App.app.getResources().getDisplayMetrics();
    }
    /**dpToPx*/
    public static int dpToPx(int dp){
        return (int) (dp * getDisplayMetrics().density + 0.5f);
    }
    /**dpToPx*/
    public static int dpToPx(float dp){
        return (int) (dp * getDisplayMetrics().density + 0.5f);
    }
    /**spToPx*/
    public static int spToPx(float sp){
        return (int) (sp * getDisplayMetrics().scaledDensity + 0.5f);
    }
    /**获取device最大宽px*/
    public static int getMaxPx_Width(){
        return getDisplayMetrics().widthPixels;
    }
    /**获取device最大高px*/
    public static int getMaxPx_Height(){
        return getDisplayMetrics().heightPixels;
    }

    /**设置白色字体透明状态栏*/
    public static void setWhiteTextTransparentStatusBar(Activity activity){
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
    /**设置黑色字体透明状态栏*/
    public static void setBlackTextTransparentStatusBar(Activity activity){
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**获取状态栏高度*/
    public static int getStatusBarHeight(Activity activity){
        int result = 0;
        try {
            Class<?> cls = Class.forName("com.android.internal.R$dimen");
            Object object = cls.newInstance();
            Field field = cls.getField("status_bar_height");
            int x = Integer.parseInt(Objects.requireNonNull(field.get(object)).toString());
            result = activity.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fallback uses the top of the visible window frame. That top is 0 when the window has
        // not been laid out or covers the status bar.
        if (result==0){
            try {
                Rect rect = new Rect();
                Window window = activity.getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(rect);
                int top = rect.top;
                if (top==0){
                    // getIdentifier returns 0 when the dimen is not found. getDimensionPixelSize
                    // then throws, the empty catch swallows it, and the result stays 0.
                    @SuppressLint("InternalInsetResource") int defaultResId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    result = activity.getResources().getDimensionPixelSize(defaultResId);
                }else {
                    result = top;
                }
            } catch (Exception e1) {
            }
        }
        return result;
    }
}
