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

import s1.d_2;
import s1.h_2;
import s1.i_2;
import s1.m_2;

import app.ui.Drawables;
import app.ui.Ids;
import app.ui.Layouts;

public class AdFragment extends Fragment {
	private final String className = this.getClass().getSimpleName();
	private i_2 adView;
	private boolean adLoaded = false;
	private ViewGroup adContainer;
	private ImageView bannerImage;
	
	@Override
	public void t0(@Nullable Bundle savedInstanceState) {
		super.t0(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(Layouts.fragment_ad, container, false);
		return view;
	}

	@Override
	public void J0() {
		if (adView != null) {
			adView.c();
		}
		super.J0();
	}

	@Override
	public void O0() {
		super.O0();
		if (adView != null) {
			adView.d();
		}
	}

	@Override
	public void y0() {
		if (adView != null) {
			adView.a();
		}
		super.y0();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		adContainer = (ViewGroup) a0().findViewById(Ids.ad_container);
		bannerImage = new ImageView(o());
		getAdSize();

		h_2 mAdSize = h_2.o;
		int width = mAdSize.e(o());
		int height = mAdSize.c(o());
		width = pxToDp(width);
		height = pxToDp(height);
		Uri uri;
		if (isPackageInstalled("com.caldaren.usefulfishingknots", o()) || isPackageInstalled("com.caldaren.usefulfishingknotspro", o())) {
			if (isPackageInstalled("com.caldaren.usefulparacordknots", o())) {
				uri = Uri.parse("market://details?id=com.caldaren.usefulknotspro&referrer=utm_source%3Dusefulknots%26utm_campaign%3Dfreebanner");
				if (height >= 90 && width >= 728) {
					bannerImage.setImageResource(Drawables.banner_pro_728x90);
				} else if (height >= 60 && width >= 468) {
					bannerImage.setImageResource(Drawables.banner_pro_468x60);
				} else if (height >= 50 && width >= 320) {
					bannerImage.setImageResource(Drawables.banner_pro_320x50);
				} else if (height >= 32 && width >= 480) {
					bannerImage.setImageResource(Drawables.banner_pro_480x32);
				}
			} else {
				uri = Uri.parse("market://details?id=com.caldaren.usefulparacordknots&referrer=utm_source%3Dusefulknots%26utm_campaign%3Dfreebanner");
				if (height >= 90 && width >= 728) {
					bannerImage.setImageResource(Drawables.banner_paracord_728x90);
				} else if (height >= 60 && width >= 468) {
					bannerImage.setImageResource(Drawables.banner_paracord_468x60);
				} else if (height >= 50 && width >= 320) {
					bannerImage.setImageResource(Drawables.banner_paracord_320x50);
				} else if (height >= 32 && width >= 480) {
					bannerImage.setImageResource(Drawables.banner_paracord_480x32);
				}
			}
		} else {
			uri = Uri.parse("market://details?id=com.caldaren.usefulfishingknots&referrer=utm_source%3Dusefulknots%26utm_campaign%3Dfreebanner");
			if (height >= 90 && width >= 728) {
				bannerImage.setImageResource(Drawables.banner_fishing_728x90);
			} else if (height >= 60 && width >= 468) {
				bannerImage.setImageResource(Drawables.banner_fishing_468x60);
			} else if (height >= 50 && width >= 320) {
				bannerImage.setImageResource(Drawables.banner_fishing_320x50);
			} else if (height >= 32 && width >= 480) {
				bannerImage.setImageResource(Drawables.banner_fishing_480x32);
			}
		}
		final Uri target = uri;
		bannerImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle params = new Bundle();
				params.putString("ad_uri", target.toString());
				final Intent browserIntent = new Intent(Intent.ACTION_VIEW, target);
				browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
				try {
					startActivity(browserIntent);
				} catch (ActivityNotFoundException e) {
					Log.e(className, e.toString());
				}
			}
		});
		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adContainer.addView(bannerImage, imageParams);
		adView = new i_2(o().getApplicationContext());
		adView.setAdSize(getAdSize());
		adView.setAdUnitId("");
		adView.setAdListener(new d_2() {
			@Override
			public void e(@NonNull m_2 loadAdError) { // Falls back to the house banner unless an ad was already loaded.
				if (!adLoaded) {
					adView.setVisibility(View.GONE);
					bannerImage.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void i() {
				adLoaded = true;
				bannerImage.setVisibility(View.GONE);
				adView.setVisibility(View.VISIBLE);
			}
		});
		adView.setVisibility(View.GONE);
		adContainer.addView(adView);
		s1.g_2 adRequest = new s1.g_2.a_2().k();
		adView.b(adRequest);
	}

	private h_2 getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = o().getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		int adWidth = (int) (widthPixels / density);

		// Banner size for this width in dp.
		return h_2.a(o(), adWidth);
	}

	public int pxToDp(int px) {
		DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
		int dp = (int) (px / displayMetrics.density);
		return dp;
	}

	private boolean isPackageInstalled(String packageName, Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(packageName, 1);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
