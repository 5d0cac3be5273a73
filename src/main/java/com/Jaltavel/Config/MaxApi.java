/*
 * Holds the mutable base address that the web package's WebViews read.
 */
package com.Jaltavel.Config;

public class MaxApi {

    public static String mApiUrl = "https://panel.example/api/";

    public MaxApi() {

    }
}
