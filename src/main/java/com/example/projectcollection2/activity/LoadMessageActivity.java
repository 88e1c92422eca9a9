/*
 * Runs only after consent, which it checks through the stored "age" flag. It then waits briefly,
 * calls App.initUMeng, and on a worker thread enqueues two device reports and the ad-configuration
 * request. The ad request tries three servers in turn (type 0, then 200, then 300), and each
 * server has its own expected response code. A null body, a wrong code, a parse error or a network
 * failure moves the request to the next server, and a failure on the last one resolves to false.
 * Parsed settings go to MMKV, and the listener's boolean chooses the ad screen or the main screen.
 */
package com.example.projectcollection2.activity;

import com.example.projectcollection2.App;
import com.example.projectcollection2.BaseActivity;
import com.example.projectcollection2.ad.ADData;
import com.example.projectcollection2.ad.DeviceReportRequest;
import com.example.projectcollection2.ad.HomeApi;
import com.example.projectcollection2.ad.RetrofitClient;
import com.example.projectcollection2.databinding.ActivityLoadMessageBinding;
import com.example.projectcollection2.listener.OnCustomListener;
import com.example.projectcollection2.tools.AndroidIdUtils;
import com.example.projectcollection2.tools.AppUtils;
import com.example.projectcollection2.tools.LogUtils;
import com.example.projectcollection2.tools.MMKVUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadMessageActivity extends BaseActivity<ActivityLoadMessageBinding> {
	private static final long INIT_DELAY_MS = 300L;

	/**
	 * StartActivity writes this flag as true when the user taps agree. The default of false makes
	 * a fresh install count as not agreed.
	 */
	private boolean hasPrivacyConsent() {
		return MMKVUtils.getInstance().getBoolean("age", false);
	}

	@Override
	protected void init() {
		// Without consent the screen closes at once, so nothing is initialised or sent.
		if (!hasPrivacyConsent()) {
			LogUtils.e("LoadMessageActivity.init blocked: privacy not agreed");
			finish();
			return;
		}
		LogUtils.e("LoadMessageActivity.init: 用户已同意，延迟 300ms 后执行初始化（合规取证）");
		// 延迟 300ms 再执行友盟初始化与网络请求
		delay(INIT_DELAY_MS, () -> {
			// The delayed task can still run after the screen has closed. Returning here stops
			// initialisation and requests from starting for a screen that is gone.
			if (isFinishing() || isDestroyed()) {
				LogUtils.e("LoadMessageActivity.init: activity已销毁，跳过延迟初始化");
				return;
			}
			App.initUMeng(context);
			// Each of the three calls only enqueues a Retrofit request and returns, so the two
			// reports and the ad request run side by side. Navigation waits only on the ad answer.
			new Thread(() -> {
				// 激活上报
				reportActivation();
				// 每次启动上报
				reportLaunch();
				// 加载广告信息：优先新服务器(0->200->300)
				loadAdMessage(0, objects -> {
					// objects[0] is the boolean passed to OnCustom. It is true only when a server
					// reported platFormIsOpen as true and parsing finished.
					if ((boolean) objects[0]) {
						toAdShowActivity();
					} else {
						toMainActivity();
					}
				});
			}).start();
		});
	}

	private void toAdShowActivity() {
		startAct(AdShowActivity.class, null);
		finish();
	}

	private void toMainActivity() {
		startAct(MainActivity.class, null);
		finish();
	}

	/**
	 * serverType picks the server: 0 is the first, 200 the second, and any other value (300
	 * through the retry chain) the backup. Consent is checked again because the method is public
	 * and also re-entered on each retry.
	 */
	public void loadAdMessage(int serverType, OnCustomListener listener) {
		if (!hasPrivacyConsent()) {
			LogUtils.e("LoadMessageActivity.loadAdMessage blocked: privacy not agreed");
			if (listener != null) listener.OnCustom(false);
			return;
		}
		String channel = AppUtils.getAppChannel();
		// A channel not listed in the switch keeps 2, the same id as "xiaomi".
		int adPlatformId = 2;
		String serverLabel;
		int expectedCode;
		HomeApi httpMsg;

		switch (channel) {
			case "huawei": adPlatformId = 1; break;
			case "baidu": adPlatformId = 8; break;
			case "oppo": adPlatformId = 4; break;
			case "xiaomi": adPlatformId = 2; break;
			case "vivo": adPlatformId = 6; break;
			case "honor": adPlatformId = 5; break;
			case "open": adPlatformId = 3; break;
		}

		// 确定服务器顺序和期望code
		if (serverType == 0) {
			httpMsg = RetrofitClient.INSTANCE.getInstanceAli();
			serverLabel = "(新阿里云)";
			expectedCode = 0;
		}else if (serverType == 200) {
			httpMsg = RetrofitClient.INSTANCE.getInstance();
			serverLabel = "(旧服务器)";
			expectedCode = 200;
		} else {
			httpMsg = RetrofitClient.INSTANCE.getInstanceBackup();
			serverLabel = "(备用服务器)";
			expectedCode = 0;
		}

		String androidId = AndroidIdUtils.getAndroidId();
		httpMsg.getAdInfoDetails(String.valueOf(adPlatformId), AppUtils.getPackageName(), 
			AppUtils.getVersionName(), androidId).enqueue(new Callback<ADData>() {
			@Override
			public void onResponse(Call<ADData> call, Response<ADData> response) {
				// The body is checked before isSuccessful, so an error status with no parsed body
				// takes the null branch. Both branches retry.
				ADData adData = response.body();
				if (adData == null) {
					LogUtils.e("adData==null from " + serverLabel);
					retryLoadAdMessage(serverType, listener);
					return;
				}
				if (!response.isSuccessful() || adData.getCode() != expectedCode) {
					LogUtils.e("!response.isSuccessful() || adData.getCode()!=expectedCode from " 
						+ serverLabel + " (期望:" + expectedCode + ", 实际:" + adData.getCode() + ")");
					retryLoadAdMessage(serverType, listener);
					return;
				}
				try {
					// Gson delivers data as an untyped map. A missing key or a wrong type, for
					// example a null platFormIsOpen being unboxed, throws and is caught below,
					// which sends the request to the next server. appId and ad_platform may
					// already be written by then, and a later server overwrites them.
					LinkedTreeMap data = (LinkedTreeMap) adData.getData();
					MMKVUtils mmkvUtils = MMKVUtils.getInstance();
					String adPlatformId = (String) data.get("adPlatformId");
					String ad_platform = (String) data.get("ad_platform");
					mmkvUtils.encodeString("appId", adPlatformId, null);
					mmkvUtils.encodeString("ad_platform", ad_platform, null);
					boolean platFormIsOpen = (boolean) data.get("platFormIsOpen");
					mmkvUtils.encodeBoolean("platFormIsOpen", platFormIsOpen, null);

					if (platFormIsOpen) {
						// Every ad slot starts closed with a null id. A type missing from the list
						// is therefore written with a null id and a false status.
						boolean kaipingStatus = false, babberStatus = false, flowStatus = false, chapingStatus = false,
								rewardedVideoStatus = false, fullscreenStatus = false;
						String kaipingId = null, babberId = null, flowId = null, chapingId = null,
								rewardedVideoId = null, fullscreenId = null;
						List<LinkedTreeMap<String, Object>> queryAdInfoTypes = (List<LinkedTreeMap<String, Object>>) data.get("queryAdInfoTypes");
						// dictValue codes map to slots: 1 flow, 2 babber, 3 fullscreen, 4 kaiping,
						// 5 rewardedVideo and 8 chaping. Other codes are ignored, and when a code
						// repeats its last entry wins.
						for (LinkedTreeMap<String, Object> queryAdInfoType : queryAdInfoTypes) {
							String dictValue = (String) queryAdInfoType.get("dictValue");
							boolean adIsOpen = (boolean) queryAdInfoType.get("adIsOpen");
							if (dictValue.equals("1")) {
								flowId = (String) queryAdInfoType.get("adId");
								flowStatus = adIsOpen;
							}
							if (dictValue.equals("2")) {
								babberId = (String) queryAdInfoType.get("adId");
								babberStatus = adIsOpen;
							}
							if (dictValue.equals("5")) {
								rewardedVideoId = (String) queryAdInfoType.get("adId");
								rewardedVideoStatus = adIsOpen;
							}
							if (dictValue.equals("3")) {
								fullscreenId = (String) queryAdInfoType.get("adId");
								fullscreenStatus = adIsOpen;
							}
							if (dictValue.equals("4")) {
								kaipingId = (String) queryAdInfoType.get("adId");
								kaipingStatus = adIsOpen;
							}
							if (dictValue.equals("8")) {
								chapingId = (String) queryAdInfoType.get("adId");
								chapingStatus = adIsOpen;
							}
						}
						mmkvUtils.encodeString("kaipingId", kaipingId, null);
						mmkvUtils.encodeString("babberId", babberId, null);
						mmkvUtils.encodeString("flowId", flowId, null);
						mmkvUtils.encodeString("chapingId", chapingId, null);
						mmkvUtils.encodeString("rewardedVideoId", rewardedVideoId, null);
						mmkvUtils.encodeBoolean("kaipingStatus", kaipingStatus, null);
						mmkvUtils.encodeBoolean("babberStatus", babberStatus, null);
						mmkvUtils.encodeBoolean("flowStatus", flowStatus, null);
						mmkvUtils.encodeBoolean("chapingStatus", chapingStatus, null);
						mmkvUtils.encodeBoolean("rewardedVideoStatus", rewardedVideoStatus, null);
						mmkvUtils.encodeString("fullscreenId", fullscreenId, null);
						mmkvUtils.encodeBoolean("fullscreenStatus", fullscreenStatus, null);
						// This is the only place that answers true. A closed platform answers
						// false without trying the other servers.
						if (listener != null) listener.OnCustom(true);
					} else {
						if (listener != null) listener.OnCustom(false);
					}
				} catch (Exception e) {
					LogUtils.e("JSON解析异常 from " + serverLabel + ": " + e);
					retryLoadAdMessage(serverType, listener);
				}
			}
			@Override
			public void onFailure(Call<ADData> call, Throwable t) {
				LogUtils.e("网络请求失败 from " + serverLabel + ": " + call + "  " + t);
				retryLoadAdMessage(serverType, listener);
			}
		});
	}

	/**
	 * The order is fixed at 0 -> 200 -> 300. After the backup server, or any other type, the chain
	 * ends by answering false rather than trying again.
	 */
	private void retryLoadAdMessage(int currentServer, OnCustomListener listener) {
		if (currentServer == 0) {
			loadAdMessage(200, listener);
		} else if (currentServer == 200) {
			loadAdMessage(300, listener);
		} else {
			if (listener != null) listener.OnCustom(false);
		}
	}

	/**
	 * Sends the activation report to the type-0 server with the same channel-to-id mapping as the
	 * ad request. It is skipped without consent or when the device id is null or empty. The
	 * response is ignored, and a failure is only logged, never retried.
	 */
	private void reportActivation() {
		if (!hasPrivacyConsent()) {
			LogUtils.e("LoadMessageActivity.reportActivation blocked: privacy not agreed");
			return;
		}
		String androidId = AndroidIdUtils.getAndroidId();
		if (androidId == null || androidId.isEmpty()) {
			return;
		}
		String channel = AppUtils.getAppChannel();
		int adPlatformId = 2;
		switch (channel) {
			case "huawei": adPlatformId = 1; break;
			case "baidu": adPlatformId = 8; break;
			case "oppo": adPlatformId = 4; break;
			case "xiaomi": adPlatformId = 2; break;
			case "vivo": adPlatformId = 6; break;
			case "honor": adPlatformId = 5; break;
			case "open": adPlatformId = 3; break;
		}
		DeviceReportRequest req = new DeviceReportRequest(
				String.valueOf(adPlatformId),
				AppUtils.getPackageName(),
				AppUtils.getVersionName(),
				androidId);
		RetrofitClient.INSTANCE.getInstanceAli().reportActivation(req).enqueue(new Callback<ADData>() {
			@Override
			public void onResponse(Call<ADData> call, Response<ADData> response) {
			}

			@Override
			public void onFailure(Call<ADData> call, Throwable t) {
				LogUtils.e("激活上报失败: " + t);
			}
		});
	}

	/**
	 * Same steps as reportActivation, but through the reportLaunch endpoint. Since init calls it
	 * on every start, it fires once per launch.
	 */
	private void reportLaunch() {
		if (!hasPrivacyConsent()) {
			LogUtils.e("LoadMessageActivity.reportLaunch blocked: privacy not agreed");
			return;
		}
		String androidId = AndroidIdUtils.getAndroidId();
		if (androidId == null || androidId.isEmpty()) {
			return;
		}
		String channel = AppUtils.getAppChannel();
		int adPlatformId = 2;
		switch (channel) {
			case "huawei": adPlatformId = 1; break;
			case "baidu": adPlatformId = 8; break;
			case "oppo": adPlatformId = 4; break;
			case "xiaomi": adPlatformId = 2; break;
			case "vivo": adPlatformId = 6; break;
			case "honor": adPlatformId = 5; break;
			case "open": adPlatformId = 3; break;
		}
		DeviceReportRequest req = new DeviceReportRequest(
				String.valueOf(adPlatformId),
				AppUtils.getPackageName(),
				AppUtils.getVersionName(),
				androidId);
		RetrofitClient.INSTANCE.getInstanceAli().reportLaunch(req).enqueue(new Callback<ADData>() {
			@Override
			public void onResponse(Call<ADData> call, Response<ADData> response) {
			}

			@Override
			public void onFailure(Call<ADData> call, Throwable t) {
				LogUtils.e("启动上报失败: " + t);
			}
		});
	}

	@Override
	protected boolean black() {
		return true;
	}

	@Override
	protected boolean setStateBar() {
		return true;
	}
}
