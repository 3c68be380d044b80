/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * how a chart reacts to the pointer.
 */
package com.anychart.core.utils;

import com.anychart.JsObject;
import com.anychart.enums.HoverMode;

public class Interactivity extends JsObject {

    public Interactivity hoverMode(HoverMode mode) {
        return set("hoverMode", mode);
    }
}
