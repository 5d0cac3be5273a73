/*
 * Holds a mutable static panel base address as a public field.
 */
package com;

public class PanelUrl {

    public static String _panelUrl = "https://panel.example/api/";

}
