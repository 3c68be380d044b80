/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a margin.
 */
package com.anychart.core.utils;

import com.anychart.JsObject;

public class Margin extends JsObject {

    public Margin bottom(Number bottom) {
        return set("bottom", bottom);
    }
}
