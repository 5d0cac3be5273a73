package com.Jaltavel.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Jaltavel.Config.MaxApi;

/**
 * A transparent WebView that, after each page load, slowly scrolls down until the bottom of the
 * content.
 */
public class MaxWebInfo extends WebView {

    private static final String DEFAULT_URL = MaxApi.mApiUrl + "";
    private static final int SCROLL_DELAY = 100;

    private boolean isScrolling = false;
    private boolean resumeOnAttach = false;
    private Handler handler;

    public MaxWebInfo(Context context) {
        super(context);
        init();
    }

    public MaxWebInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaxWebInfo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Configura o cliente para monitorar a página
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Após a página carregar, inicia o scroll automático
                scrollToBottom();
            }
        });

        // Configura para que o conteúdo do WebView ignore o fundo
        setBackgroundColor(Color.TRANSPARENT);
        setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

        // Habilitar o JavaScript, se necessário
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Carrega o URL padrão
        loadUrl(DEFAULT_URL);
    }

    /**
     * Only one scroll loop runs at a time. Calls made while it is active are ignored until it
     * reaches the end or is stopped.
     */
    public void scrollToBottom() {
        if (isScrolling) return;  // Evita scroll múltiplo

        // The Handler binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the UI thread.
        handler = new Handler();
        isScrolling = true;

        // Implementa o movimento de descida suave
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int scrollY = getScrollY();
                int height = getHeight();
                // Content height is in CSS pixels. Multiplying by the scale converts it to view
                // pixels so it can be compared with scrollY.
                int contentHeight = (int) (getContentHeight() * getScale());

                // Example: 1 pixel every 100 ms is about 10 pixels per second, so 600 extra pixels
                // take about 60 seconds.
                if (scrollY + height < contentHeight) {
                    scrollBy(0, 1);  // Rola 1 pixel para baixo
                    handler.postDelayed(this, SCROLL_DELAY);  // Chama novamente após o atraso
                } else {
                    isScrolling = false;  // Para quando chegar ao fim
                }
            }
        }, SCROLL_DELAY);
    }

    // Método opcional para parar o scroll manualmente
    public void stopScrolling() {
        // Removing all callbacks also drops the pending step, so the loop cannot re-post itself
        // afterwards.
        if (isScrolling && handler != null) {
            handler.removeCallbacksAndMessages(null);
            isScrolling = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached view keeps no pending step; the scroll goes on if the view is attached again.
        resumeOnAttach = isScrolling;
        stopScrolling();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) scrollToBottom();
    }
}
