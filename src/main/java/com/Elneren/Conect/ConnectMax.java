/*
 * Holds the mutable base address from which MaxViewAds builds its page address.
 */
package com.Elneren.Conect;

public class ConnectMax {

    public static String mApiUrl = "https://panel.example/api/";

    public ConnectMax(){

    }
}
