/*
 * Provides a WebView that sets itself up and starts loading a fixed address, derived from
 * ConnectMax.mApiUrl, inside each of its three constructors. Setup makes the background
 * transparent, switches to a hardware layer and enables JavaScript. It then installs a client that
 * replays an alpha animation every time a page finishes loading.
 */
package com.Elneren.View;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Elneren.Conect.ConnectMax;

public class MaxViewAds extends WebView {

    /**
     * Evaluated once, when the class is initialised, so changing ConnectMax.mApiUrl afterwards
     * does not alter the address later instances load.
     */
    private static final String DEFAULT_URL = ConnectMax.mApiUrl + "";
    private static final int SCROLL_DELAY = 100;

    private boolean isScrolling = false;
    private Handler handler;

    public MaxViewAds(Context context) {
        super(context);
        init();
    }

    public MaxViewAds(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaxViewAds(Context context, AttributeSet attrs, int defStyle) {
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
                // The same animation object is reused on every finished load, not only the first,
                // because this client stays installed.
                view.startAnimation(fadeInAnimation);
            }
        });

        // Carrega o URL padrão
        loadUrl(DEFAULT_URL);
    }
}
