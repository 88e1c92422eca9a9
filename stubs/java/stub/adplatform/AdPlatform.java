/*
 * Stands in for the ad platform SDK (splash and interstitial ads). No ad is loaded: a plain
 * placeholder box with the text 广告 and the ad id is shown, then removed after SHOW_MS.
 */
package stub.adplatform;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdPlatform {
    public static final long SHOW_MS = 3000L;

    /** Called on the main looper. */
    public interface AdListener {
        void onAdShow();

        void onAdClose();

        void onAdFailed(String msg);
    }

    private AdPlatform() {}

    /** Splash ad: the placeholder fills container. */
    public static void showSplash(Activity activity, ViewGroup container, String adId, AdListener listener) {
        show(activity, container, adId, Color.rgb(0x2E, 0x7D, 0x32), listener);
    }

    /** Interstitial ad: the placeholder covers the activity's content. */
    public static void showInterstitial(Activity activity, String adId, AdListener listener) {
        show(activity, activity.findViewById(android.R.id.content), adId, Color.rgb(0x1E, 0x88, 0xE5), listener);
    }

    private static void show(Activity activity, ViewGroup parent, String adId, int color, AdListener listener) {
        Handler h = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(adId) || parent == null || activity.isFinishing()) {
            h.post(() -> listener.onAdFailed("no ad id or no container"));
            return;
        }
        TextView box = new TextView(activity);
        box.setText("广告\n" + adId);
        box.setTextColor(Color.WHITE);
        box.setTextSize(24);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(color);
        box.setClickable(true); // keeps taps off the screen below
        parent.addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        h.post(listener::onAdShow);
        h.postDelayed(() -> {
            parent.removeView(box);
            // Like a real SDK, no callback reaches a destroyed screen.
            if (!activity.isDestroyed()) listener.onAdClose();
        }, SHOW_MS);
    }
}
