/*
 * Checks SharedPreferencesTextView, which shows a string read from the private "AppData"
 * preferences. By default it reads the "name" key and shows "Demo Player" when that key is absent.
 * It rereads at once when its key or default changes, and again when attached to a window.
 */
package com.bumptech.glide.load.engine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesTextViewTest {

    private Activity activity;
    private SharedPreferences appData;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume so it can host the view in
        // setContentView.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        appData = activity.getSharedPreferences("AppData", Context.MODE_PRIVATE);
    }

    @Test
    public void showsTheStoredNameOrDemoPlayerWhenTheKeyIsAbsent() {
        assertEquals("Demo Player", new SharedPreferencesTextView(activity).getText().toString());
        appData.edit().putString("name", "").commit();
        // A stored empty string is shown as is; the default applies only when the key is missing.
        assertEquals("", new SharedPreferencesTextView(activity).getText().toString());
        appData.edit().putString("name", "Ana").commit();
        assertEquals("Ana", new SharedPreferencesTextView(activity).getText().toString());
    }

    @Test
    public void settersReloadAtOnce() {
        appData.edit().putString("name", "Ana").putString("team", "Blue").commit();
        SharedPreferencesTextView view = new SharedPreferencesTextView(activity);
        view.setSharedPrefKey("team");
        assertEquals("Blue", view.getText().toString());
        // "city" is never stored, so the text comes from the default, which setDefaultValue swaps
        // in on its own reload.
        view.setSharedPrefKey("city");
        view.setDefaultValue("Nowhere");
        assertEquals("Nowhere", view.getText().toString());
    }

    @Test
    public void reloadsWhenAttachedToAWindow() {
        SharedPreferencesTextView view = new SharedPreferencesTextView(activity);
        // The value is written after construction, so only the reload on attach can pick it up.
        appData.edit().putString("name", "Ana").commit();
        activity.setContentView(view);
        // Runs pending main-looper work, letting the window attach the view before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ana", view.getText().toString());
    }
}
