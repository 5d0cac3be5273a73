/*
 * Checks that four WebView subclasses from two packages share one start-up behaviour. Each loads
 * its panel address on construction, with a transparent background, a hardware layer and
 * JavaScript on, and starts an alpha fade only once its WebViewClient reports a finished page.
 * MaxViewAds takes its address from ConnectMax, and the other three take theirs from MaxApi.
 */
package com.Elneren.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;

import com.Elneren.Conect.ConnectMax;
import com.Jaltavel.Config.MaxApi;
import com.Jaltavel.web.MaxViewAds3;
import com.Jaltavel.web.MaxViewSport2;
import com.Jaltavel.web.MaxViewSport3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class FadeInPanelViewsTest {

    @Test
    public void eachViewLoadsItsAddressTransparentlyAndFadesInWhenAPageFinishes() {
        // Set before MaxViewAds is first loaded, as an app does, and apart from MaxApi's address.
        ConnectMax.mApiUrl = "https://ads.panel.test/";
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // MaxViewAds is built through its attribute-set constructor, while the others take only a
        // context.
        WebView[] views = {
                new MaxViewAds(activity, Robolectric.buildAttributeSet().build()),
                new MaxViewAds3(activity), new MaxViewSport2(activity), new MaxViewSport3(activity)};
        // Matches views index for index, so views[0] must load the ConnectMax address set above.
        String[] addresses = {"https://ads.panel.test/", MaxApi.mApiUrl, MaxApi.mApiUrl, MaxApi.mApiUrl};

        for (int i = 0; i < views.length; i++) {
            WebView view = views[i];
            ShadowWebView shadow = shadowOf(view);
            assertEquals(addresses[i], shadow.getLastLoadedUrl());
            assertEquals(Color.TRANSPARENT, shadow.getBackgroundColor());
            assertEquals(View.LAYER_TYPE_HARDWARE, view.getLayerType());
            assertTrue(view.getSettings().getJavaScriptEnabled());
            // No fade may start before a page finishes loading.
            assertNull(view.getAnimation());

            // Calls the client the view installed, as the renderer would when the page is done.
            shadow.getWebViewClient().onPageFinished(view, addresses[i]);
            assertTrue(view.getAnimation() instanceof AlphaAnimation);
        }
    }
}
