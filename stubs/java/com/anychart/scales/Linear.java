/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a linear value scale.
 */
package com.anychart.scales;

import com.anychart.JsObject;
import com.anychart.enums.ScaleStackMode;

public class Linear extends JsObject {

    public Linear stackMode(ScaleStackMode mode) {
        return set("stackMode", mode);
    }

    public Linear minimum(Number minimum) {
        return set("minimum", minimum);
    }
}
