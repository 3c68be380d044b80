/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * an axis.
 */
package com.anychart.core.axes;

import com.anychart.JsObject;
import com.anychart.core.ui.LabelsFactory;

public class Linear extends JsObject {

    private final LabelsFactory labels = new LabelsFactory();

    public Linear title(String text) {
        return set("title", text);
    }

    public LabelsFactory labels() {
        return labels;
    }
}
