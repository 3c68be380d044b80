/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a chart: its title, legend, tooltip and the rest of its settings.
 */
package com.anychart.core;

import com.anychart.JsObject;
import com.anychart.core.ui.Legend;
import com.anychart.core.ui.Title;
import com.anychart.core.ui.Tooltip;

public class Chart extends JsObject {

    private final Title title = new Title();
    private final Legend legend = new Legend();
    private final Tooltip tooltip = new Tooltip();

    public void title(String text) {
        title.text(text);
    }

    public Title title() {
        return title;
    }

    public Legend legend() {
        return legend;
    }

    public Tooltip tooltip() {
        return tooltip;
    }

    public void animation(Boolean enabled) {
        set("animation", enabled);
    }

    public void padding(Number top, Number right, Number bottom, Number left) {
        set("padding", new Number[]{top, right, bottom, left});
    }
}
