/*
 * Checks that MaxViewSport, once built, loads the sport page found under MaxApi's panel address.
 */
package com.Jaltavel.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.Jaltavel.Config.MaxApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaxViewSportTest {

    @Test
    public void loadsTheSportPageUnderThePanelAddress() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        MaxViewSport view = new MaxViewSport(activity);
        // The expected address is built from the same constant, so the test holds whatever address
        // MaxApi carries.
        assertEquals(MaxApi.mApiUrl + "sport.php", shadowOf(view).getLastLoadedUrl());
    }
}
