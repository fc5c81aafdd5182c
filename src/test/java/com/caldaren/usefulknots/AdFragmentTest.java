/*
 * Checks the banner in the home screen's ad container. Which drawable it shows depends on the
 * sibling packages the Robolectric package manager reports as installed and on the screen width. A
 * tap on it starts a VIEW intent to a market: URI whose id parameter names the advertised package.
 * Packages are installed before the home screen is launched.
 */
package com.caldaren.usefulknots;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.caldaren.usefulknots.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdFragmentTest {

    @Test
    public void homeShowsHouseBannerThatOpensTheStorePage() {
        KnotCategoriesActivity home = launch();
        ViewGroup container = home.findViewById(R.id.ad_fragment);
        // Child 1 of the container is gone while the banner shows; child 0 is the banner, the
        // child assertBanner reads.
        assertEquals(View.GONE, container.getChildAt(1).getVisibility());
        assertBanner(home, R.drawable.banner_fishing_320x50, "com.caldaren.usefulfishingknots");
    }

    @Test
    public void fishingProInstalledAdvertisesParacord() {
        // With only the fishing pro package present, the banner advertises paracord instead.
        install("com.caldaren.usefulfishingknotspro");
        assertBanner(launch(), R.drawable.banner_paracord_320x50, "com.caldaren.usefulparacordknots");
    }

    @Test
    public void fishingAndParacordInstalledAdvertisePro() {
        install("com.caldaren.usefulfishingknots");
        install("com.caldaren.usefulparacordknots");
        assertBanner(launch(), R.drawable.banner_pro_320x50, "com.caldaren.usefulknotspro");
    }

    @Test
    @Config(qualifiers = "w800dp-h1000dp")
    public void largeScreenShowsTheLeaderboardBanner() {
        assertBanner(launch(), R.drawable.banner_fishing_728x90, "com.caldaren.usefulfishingknots");
    }

    private static void assertBanner(KnotCategoriesActivity home, int drawable, String app) {
        ImageView banner = (ImageView) ((ViewGroup) home.findViewById(R.id.ad_fragment)).getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // getCreatedFromResId gives the resource id the drawable was loaded from, so ids are
        // compared instead of images.
        assertEquals(drawable, shadowOf(banner.getDrawable()).getCreatedFromResId());

        banner.performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        assertEquals(app, store.getData().getQueryParameter("id"));
    }

    /**
     * Registers a bare PackageInfo with the shadow package manager, so lookups by that name
     * succeed for the rest of this test.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app().getPackageManager()).installPackage(info);
    }
}
