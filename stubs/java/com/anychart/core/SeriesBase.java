/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a series of a chart, with the data it was given.
 */
package com.anychart.core;

import com.anychart.JsObject;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.ui.Tooltip;
import com.anychart.data.Mapping;

import java.util.List;

public class SeriesBase extends JsObject {

    private final List<DataEntry> data;
    private final Tooltip tooltip = new Tooltip();
    private final StateSettings hovered = new StateSettings();

    protected SeriesBase(List<DataEntry> data) {
        this.data = data;
    }

    protected SeriesBase(Mapping mapping) {
        this(mapping.getSet().getData());
    }

    /** The data entries the series shows. */
    public List<DataEntry> getData() {
        return data;
    }

    public Tooltip tooltip() {
        return tooltip;
    }

    public StateSettings hovered() {
        return hovered;
    }

    public void name(String name) {
        set("name", name);
    }
}
