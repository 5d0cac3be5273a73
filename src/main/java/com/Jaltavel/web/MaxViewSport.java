/*
 * Provides a WebView that loads the MaxApi base address followed by "sport.php" as soon as any of
 * its three constructors runs. Before loading, setup makes the background transparent, uses a
 * hardware layer and turns on JavaScript. It also installs a client that starts an alpha animation
 * whenever a page finishes.
 */
package com.Jaltavel.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Jaltavel.Config.MaxApi;

public class MaxViewSport extends WebView {

    /**
     * Fixed at class initialisation: if the base ends with a slash, the result is that base with
     * sport.php appended as its last path segment.
     */
    private static final String DEFAULT_URL = MaxApi.mApiUrl + "sport.php";
    private static final int SCROLL_DELAY = 100;

    private boolean isScrolling = false;
    private Handler handler;

    public MaxViewSport(Context context) {
        super(context);
        init();
    }

    public MaxViewSport(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaxViewSport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Configura para que o conteúdo do WebView ignore o fundo
        setBackgroundColor(Color.TRANSPARENT);
        setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

        // Habilitar o JavaScript, se necessário
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Animação para fade-in do conteúdo
        Animation fadeInAnimation = new AlphaAnimation(0, 1);  // Muda a opacidade de 0 a 1
        fadeInAnimation.setDuration(0);

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires for every completed page, including later navigations inside the view,
                // since the client is never replaced.
                view.startAnimation(fadeInAnimation);
            }
        });

        // Carrega o URL padrão
        loadUrl(DEFAULT_URL);
    }
}
