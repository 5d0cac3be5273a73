package com.bumptech.glide.load.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

/**
 * A TextView that shows a string stored in the "AppData" preferences, falling back to a default
 * when the key is absent.
 */
public class SharedPreferencesTextView extends TextView {

    private static final String TAG = "SharedPreferencesTextView";
    private String sharedPrefKey = "name"; // Chave da SharedPreferences
    private String defaultValue = "Demo Player"; // Valor padrão se não houver dados em SharedPreferences

    public SharedPreferencesTextView(Context context) {
        super(context);
        init();
    }

    public SharedPreferencesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SharedPreferencesTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // This runs during construction, before any custom key or default can be set, so the first
        // load always uses "name" and "Demo Player".
        loadTextFromSharedPreferences();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recarrega o texto sempre que a view for anexada à janela
        loadTextFromSharedPreferences();
    }

    private void loadTextFromSharedPreferences() {
        SharedPreferences sharedPref = getContext().getSharedPreferences("AppData", Context.MODE_PRIVATE);
        // The default applies only when the key is missing. A stored empty string is shown as it
        // is.
        String storedName = sharedPref.getString(sharedPrefKey, defaultValue);
        setText(storedName);
        Log.d(TAG, "Nome exibido: " + storedName);
    }

    // Opcional: Método para definir a chave da SharedPreferences programaticamente
    public void setSharedPrefKey(String key) {
        // Each setter reloads at once, so the text always reflects the current key and default.
        this.sharedPrefKey = key;
        loadTextFromSharedPreferences();
    }

    // Opcional: Método para definir o valor padrão programaticamente
    public void setDefaultValue(String value) {
        this.defaultValue = value;
        loadTextFromSharedPreferences();
    }
}
