package app.ui;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInfo;

/**
 * The one place that asks for ad consent and starts the ad SDK. showConsentFlow asks the consent
 * SDK for the consent state and shows its form only where one is required; canRequestAds answers
 * from that state; initializeAds starts the ad SDK once per process.
 */
public class AdsConsentManager {
	private static AdsConsentManager instance;

	private final ConsentInfo consentInfo;
	private boolean adsInitialized = false;

	private AdsConsentManager(Context context) {
		consentInfo = ConsentInfo.getInstance(context);
	}

	public static synchronized AdsConsentManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdsConsentManager(context.getApplicationContext());
		}
		return instance;
	}

	public void showConsentFlow(Activity activity) {
		consentInfo.requestConsentInfoUpdate(activity);
		if (consentInfo.getConsentStatus() == ConsentInfo.STATUS_REQUIRED) {
			consentInfo.showConsentForm(activity);
		}
	}

	/** True once consent is known to be not required, or has been given. */
	public boolean canRequestAds() {
		int status = consentInfo.getConsentStatus();
		return status == ConsentInfo.STATUS_NOT_REQUIRED || status == ConsentInfo.STATUS_OBTAINED;
	}

	public synchronized void initializeAds(Activity activity) {
		if (adsInitialized) {
			return;
		}
		adsInitialized = true;
		MobileAds.initialize(activity.getApplicationContext());
	}
}
