/*
 * Gates the app on consent. When the stored "age" flag is false, it shows a dialog that cannot be
 * cancelled. Agreeing persists the flag, calls AndroidIdUtils.markAgreed, then goes to
 * LoadMessageActivity, while declining or pressing back finishes the screen. A user who already
 * agreed skips the dialog and goes on at once. getDiaText turns the two bracketed titles in the
 * dialog text into coloured links to the policy and agreement screens.
 */
package com.example.projectcollection2.activity;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.projectcollection2.BaseActivity;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityStartBinding;
import com.example.projectcollection2.databinding.DiaAgreeBinding;
import com.example.projectcollection2.dialog.MyDialog;
import com.example.projectcollection2.tools.AndroidIdUtils;
import com.example.projectcollection2.tools.AppUtils;
import com.example.projectcollection2.tools.LogUtils;
import com.example.projectcollection2.tools.MMKVUtils;
import com.example.projectcollection2.tools.ViewUtils;

public class StartActivity extends BaseActivity<ActivityStartBinding> {
	private static final String PRIVACY_TITLE = "《隐私政策》";
	private static final String AGREEMENT_TITLE = "《用户协议》";
	/**
	 * Created once on first use and reused afterwards, so the listeners are attached only once.
	 */
	MyDialog agreeDia;

	@Override
	protected void init() {
		boolean age = MMKVUtils.getInstance().getBoolean("age", false);
		LogUtils.e("StartActivity.init age=" + age);
		if (!age) {
			agreeDia().show();
		} else {
			toActivity();
		}
	}

	void toActivity() {
		LogUtils.e("StartActivity.toActivity -> LoadMessageActivity");
		startAct(LoadMessageActivity.class, null);
		finish();
	}

	MyDialog agreeDia() {
		if (agreeDia == null) {
			String appName = AppUtils.getAppName();
			// The text embeds both titles, which getDiaText needs in order to place its links.
			SpannableStringBuilder builder = getDiaText(this, "　　亲爱的用户，欢迎使用" + appName + "。\n为保障服务正常运行，我们会依法收集个人信息：\n1. 您主动填写的：姓名、本机电话号码；\n2. 设备相关信息：IMEI、IMSI、设备MAC地址、SUPI、SUCI、软件安装列表；\n3. 您授权提供的：位置、联系人、通话记录、日历、短信、图片、音视频；\n收集方式为您主动输入、授权获取，信息仅用于提供对应服务，不会超范围使用。\n请您仔细阅读《隐私政策》和《用户协议》，同意后方可使用" + appName + "。");
			DiaAgreeBinding diaBinding = (DiaAgreeBinding) ViewUtils.getViewBinding(context, R.layout.dia_agree);
			agreeDia = MyDialog.initDia(context, AppUtils.getMaxPx_Width(), diaBinding.getRoot());
			agreeDia.setCanceledOnTouchOutside(false);
			// 返回键关闭弹窗并退出
			agreeDia.setOnKeyListener((dialog, keyCode, event) -> {if (keyCode == KeyEvent.KEYCODE_BACK) { agreeDia.dismiss();finish(); } return true; });
			// With cancelling turned off, the back key reaches only the key listener above.
			agreeDia.setCancelable(false);
			LogUtils.e("StartActivity.agreeDia show");
			diaBinding.tvText.setText(builder);
			// LinkMovementMethod is required for taps on the ClickableSpans to call onClick.
			diaBinding.tvText.setMovementMethod(LinkMovementMethod.getInstance());
			diaBinding.tvText.setHighlightColor(AppUtils.getColor(R.color.c00000000));
			diaBinding.tvAgree.setOnClickListener(v -> {
				LogUtils.e("StartActivity user click agree");
				// Navigation waits for the save to report success. That way LoadMessageActivity
				// finds the flag true when it checks it, instead of closing itself.
				MMKVUtils.getInstance().encodeBoolean("age", true, new MMKVUtils.MMKVListener() {
					@Override
					public void success() {
						AndroidIdUtils.markAgreed();
						LogUtils.e("StartActivity agree persisted");
						agreeDia.dismiss();
						toActivity();
					}
				});
			});
			diaBinding.tvAgreeUn.setOnClickListener(v -> {
				LogUtils.e("StartActivity user click disagree");
				agreeDia.dismiss();
				finish();
			});
		}
		return agreeDia;
	}

	/**
	 * Each title is 6 characters long (two brackets around four characters), which is where start
	 * + 6 comes from. The text must contain both titles. Otherwise indexOf returns -1 and setSpan
	 * throws on the negative start.
	 */
	public static SpannableStringBuilder getDiaText(BaseActivity<?> activity, String text) {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(text);
		int start1 = text.indexOf(PRIVACY_TITLE);
		int start2 = text.indexOf(AGREEMENT_TITLE);

		ClickableSpan clickableSpan1 = new ClickableSpan() {
			@Override public void onClick(@NonNull View widget) {
				// The null and finishing checks stop a tap from opening a screen while the host
				// activity is closing.
				if (activity != null && !activity.isFinishing()) activity.startAct(PrivacyActivity.class, null);
			}
			@Override public void updateDrawState(@NonNull TextPaint ds) {
				// Only the underline is removed here. The link colour comes from the
				// ForegroundColorSpans added below.
				ds.setUnderlineText(false);
			}
		};
		ClickableSpan clickableSpan2 = new ClickableSpan() {
			@Override public void onClick(@NonNull View widget) {
				if (activity != null && !activity.isFinishing()) activity.startAct(AgreeActivity.class, null);
			}
			@Override public void updateDrawState(@NonNull TextPaint ds) {
				ds.setUnderlineText(false);
			}
		};
		builder.setSpan(clickableSpan1, start1, start1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(clickableSpan2, start2, start2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		ForegroundColorSpan span1 = new ForegroundColorSpan(AppUtils.getColor(R.color.style_color));
		ForegroundColorSpan span2 = new ForegroundColorSpan(AppUtils.getColor(R.color.style_color));
		builder.setSpan(span1, start1, start1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(span2, start2, start2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return builder;
	}

	@Override
	protected boolean black() {
		return false;
	}

	@Override
	protected boolean setStateBar() {
		return false;
	}
}
