/*
 * Drives MaxWebInfo and MaxWebTab through one shared scenario on Robolectric's paused main looper.
 * A finished page starts a slow scroll of 1 px every 100 ms, and scrollToBottom called while
 * already moving keeps that pace. stopScrolling halts it, scrollToBottom resumes it, and scrolling
 * stops at the page's bottom. A shadow WebView supplies a fixed page height so that bottom is
 * known.
 */
package com.Jaltavel.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;

import com.Jaltavel.Config.MaxApi;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScrollingPanelViewsTest.RenderedPage.class)
public class ScrollingPanelViewsTest {

    /** Stands in for the renderer: a page 3 CSS px high at scale 2, 6 view px, taller than the view. */
    @Implements(WebView.class)
    public static class RenderedPage extends ShadowWebView {
        @Implementation
        protected int getContentHeight() {
            return 3;
        }

        @Implementation
        protected float getScale() {
            return 2f;
        }
    }

    @Test
    public void maxWebInfoScrollsSlowlyToTheBottomOfEachFinishedPage() {
        MaxWebInfo view = new MaxWebInfo(Robolectric.buildActivity(Activity.class).create().get());
        checkScrolling(view, view::scrollToBottom, view::stopScrolling);
    }

    @Test
    public void maxWebTabScrollsSlowlyToTheBottomOfEachFinishedPage() {
        MaxWebTab view = new MaxWebTab(Robolectric.buildActivity(Activity.class).create().get());
        checkScrolling(view, view::scrollToBottom, view::stopScrolling);
    }

    /**
     * Takes the view's own scroll methods as Runnables so both classes run the same steps and
     * numbers.
     */
    private static void checkScrolling(WebView view, Runnable scrollToBottom, Runnable stopScrolling) {
        ShadowWebView shadow = shadowOf(view);
        assertEquals(MaxApi.mApiUrl, shadow.getLastLoadedUrl());
        assertEquals(Color.TRANSPARENT, shadow.getBackgroundColor());
        assertTrue(view.getSettings().getJavaScriptEnabled());

        shadow.getWebViewClient().onPageFinished(view, MaxApi.mApiUrl);
        // At 99 ms no step has run yet; the first step lands at exactly 100 ms.
        idle(99);
        assertEquals(0, view.getScrollY());
        idle(1);
        assertEquals(1, view.getScrollY());

        scrollToBottom.run();  // already scrolling: the pace stays 1 px per 100 ms
        idle(100);
        assertEquals(2, view.getScrollY());

        stopScrolling.run();
        // Five intervals pass after the stop with no movement.
        idle(500);
        assertEquals(2, view.getScrollY());

        scrollToBottom.run();
        idle(100);
        assertEquals(3, view.getScrollY());
        // Ten seconds would allow 100 steps, but the scroll ends at 6, the page's 3 CSS px times
        // scale 2.
        idle(10_000);
        assertEquals(6, view.getScrollY());

        view.scrollTo(0, 0);  // the next finished page scrolls again
        shadow.getWebViewClient().onPageFinished(view, MaxApi.mApiUrl);
        idle(100);
        assertEquals(1, view.getScrollY());
    }

    /**
     * Advances the main looper's clock and runs each callback due in that span, which is what
     * moves the scroll.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
