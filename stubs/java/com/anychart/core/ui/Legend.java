/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a chart's legend.
 */
package com.anychart.core.ui;

import com.anychart.JsObject;
import com.anychart.enums.Align;
import com.anychart.enums.LegendLayout;

/**
 * Only records legend settings by name and draws nothing, unlike AnyChart, which renders the
 * legend.
 */
public class Legend extends JsObject {

    private final Title title = new Title();

    public Title title() {
        return title;
    }

    public Legend enabled(Boolean enabled) {
        return set("enabled", enabled);
    }

    public Legend position(String position) {
        return set("position", position);
    }

    public Legend itemsLayout(LegendLayout layout) {
        return set("itemsLayout", layout);
    }

    public Legend align(Align align) {
        return set("align", align);
    }

    public Legend fontSize(Number size) {
        return set("fontSize", size);
    }

    public Legend padding(Number top, Number right, Number bottom, Number left) {
        return set("padding", new Number[]{top, right, bottom, left});
    }
}
