/*
 * Shows a banner slot that starts with a house banner linking to a store listing and swaps in a
 * Mobile Ads banner once one loads. onViewCreated builds both views inside ad_container. It picks
 * the app to promote from which related packages are installed, picks the largest drawable that
 * fits the smart banner size in dp, and then starts an ad request with the AdView hidden. The
 * AdListener switches visibility between the two views, and the lifecycle callbacks pause, resume
 * and destroy the AdView once it exists.
 */
package com.caldaren.usefulknots;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.ui.ViewIds;
import app.ui.LayoutIds;

public class AdFragment extends Fragment {
	/**
	 * Runtime simple class name, used as the log tag when no app can open the banner link.
	 */
	private final String className = this.getClass().getSimpleName();
	private AdView adView;
	/**
	 * Set on the first successful load and never cleared in this class.
	 */
	private boolean adLoaded = false;
	private ViewGroup adContainer;
	/**
	 * Built in code rather than inflated, and visible while the AdView is hidden.
	 */
	private ImageView bannerImage;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		View view = inflater.inflate(LayoutIds.fragment_ad, container, false);
		return view;
	}

	@Override
	public void onPause() {
		// adView is only created in onViewCreated, so this and the other lifecycle callbacks can
		// run before it exists.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// getView() returns the view passed in here, so this is the same lookup as
		// view.findViewById.
		adContainer = (ViewGroup) getView().findViewById(ViewIds.ad_container);
		bannerImage = new ImageView(getActivity());
		getAdSize();

		// Smart banner pixel size converted to dp for comparison with the drawable sizes: at
		// density 2, a 720×100 px slot gives 360×50 dp, which skips 728x90 and 468x60 and picks
		// the 320x50 image.
		AdSize mAdSize = AdSize.SMART_BANNER;
		int width = mAdSize.getWidthInPixels(getActivity());
		int height = mAdSize.getHeightInPixels(getActivity());
		width = pxToDp(width);
		height = pxToDp(height);
		Uri uri;
		// Promotes the first missing app in a chain: the fishing app if neither fishing package is
		// installed, otherwise the paracord app if it is missing, otherwise the pro app.
		if (isPackageInstalled("com.caldaren.usefulfishingknots", getActivity()) || isPackageInstalled("com.caldaren.usefulfishingknotspro", getActivity())) {
			if (isPackageInstalled("com.caldaren.usefulparacordknots", getActivity())) {
				uri = Uri.parse("market://details?id=com.caldaren.usefulknotspro&referrer=utm_source%3Dusefulknots%26utm_campaign%3Dfreebanner");
				// Sizes are tried from largest down, so the first that fits both dimensions wins;
				// if none fits, the image gets no drawable but still gets the click target.
				if (height >= 90 && width >= 728) {
					bannerImage.setImageResource(R.drawable.banner_pro_728x90);
				} else if (height >= 60 && width >= 468) {
					bannerImage.setImageResource(R.drawable.banner_pro_468x60);
				} else if (height >= 50 && width >= 320) {
					bannerImage.setImageResource(R.drawable.banner_pro_320x50);
				} else if (height >= 32 && width >= 480) {
					bannerImage.setImageResource(R.drawable.banner_pro_480x32);
				}
			} else {
				uri = Uri.parse("market://details?id=com.caldaren.usefulparacordknots&referrer=utm_source%3Dusefulknots%26utm_campaign%3Dfreebanner");
				if (height >= 90 && width >= 728) {
					bannerImage.setImageResource(R.drawable.banner_paracord_728x90);
				} else if (height >= 60 && width >= 468) {
					bannerImage.setImageResource(R.drawable.banner_paracord_468x60);
				} else if (height >= 50 && width >= 320) {
					bannerImage.setImageResource(R.drawable.banner_paracord_320x50);
				} else if (height >= 32 && width >= 480) {
					bannerImage.setImageResource(R.drawable.banner_paracord_480x32);
				}
			}
		} else {
			uri = Uri.parse("market://details?id=com.caldaren.usefulfishingknots&referrer=utm_source%3Dusefulknots%26utm_campaign%3Dfreebanner");
			if (height >= 90 && width >= 728) {
				bannerImage.setImageResource(R.drawable.banner_fishing_728x90);
			} else if (height >= 60 && width >= 468) {
				bannerImage.setImageResource(R.drawable.banner_fishing_468x60);
			} else if (height >= 50 && width >= 320) {
				bannerImage.setImageResource(R.drawable.banner_fishing_320x50);
			} else if (height >= 32 && width >= 480) {
				bannerImage.setImageResource(R.drawable.banner_fishing_480x32);
			}
		}
		// Final copy so the anonymous click listener can capture the chosen URI.
		final Uri target = uri;
		bannerImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle params = new Bundle();
				params.putString("ad_uri", target.toString());
				final Intent browserIntent = new Intent(Intent.ACTION_VIEW, target);
				// NO_HISTORY keeps the opened activity off the back stack once the user leaves it;
				// NEW_DOCUMENT opens it as its own entry in recents.
				browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
				try {
					startActivity(browserIntent);
				} catch (ActivityNotFoundException e) {
					// If no installed app handles the market URI, the click is only logged.
					Log.e(className, e.toString());
				}
			}
		});
		// Fills the container width and takes only the height the image needs.
		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adContainer.addView(bannerImage, imageParams);
		// Built with the application context rather than the activity.
		adView = new AdView(getActivity().getApplicationContext());
		// Uses the adaptive anchored size, which can differ from the smart banner size used to
		// choose the house image.
		adView.setAdSize(getAdSize());
		adView.setAdUnitId("");
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) { // Falls back to the house banner unless an ad was already loaded.
				if (!adLoaded) {
					adView.setVisibility(View.GONE);
					bannerImage.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onAdLoaded() {
				adLoaded = true;
				bannerImage.setVisibility(View.GONE);
				adView.setVisibility(View.VISIBLE);
			}
		});
		// Kept hidden until onAdLoaded, so the house banner is what shows while the request is
		// pending.
		adView.setVisibility(View.GONE);
		adContainer.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loading is asynchronous; the outcome arrives through the listener set above.
		adView.loadAd(adRequest);
	}

	/**
	 * Asks the SDK for an anchored adaptive banner sized to the default display's full width in
	 * the current orientation.
	 */
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getActivity().getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Width in dp, truncated by the cast: 1080 px at density 2.625 gives 411.4, so 411.
		int adWidth = (int) (widthPixels / density);

		// Banner size for this width in dp.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
	}

	/**
	 * Divides by the system resources' density and truncates: at density 2.625, 140 px becomes 53
	 * dp.
	 */
	public int pxToDp(int px) {
		DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
		int dp = (int) (px / displayMetrics.density);
		return dp;
	}

	/**
	 * The lookup succeeding means the package manager can see the package; NameNotFoundException
	 * is reported as not installed.
	 */
	private boolean isPackageInstalled(String packageName, Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
