/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * the labels of a chart or an axis.
 */
package com.anychart.core.ui;

import com.anychart.JsObject;

public class LabelsFactory extends JsObject {

    public LabelsFactory position(String position) {
        return set("position", position);
    }

    public LabelsFactory format(String format) {
        return set("format", format);
    }

    public LabelsFactory padding(Number top, Number right, Number bottom, Number left) {
        return set("padding", new Number[]{top, right, bottom, left});
    }
}
