/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a title.
 */
package com.anychart.core.ui;

import com.anychart.JsObject;
import com.anychart.core.utils.Margin;

public class Title extends JsObject {

    private final Margin margin = new Margin();

    public Title text(String text) {
        return set("text", text);
    }

    public Title enabled(Boolean enabled) {
        return set("enabled", enabled);
    }

    public Title padding(Number top, Number right, Number bottom, Number left) {
        return set("padding", new Number[]{top, right, bottom, left});
    }

    public Margin margin() {
        return margin;
    }
}
