/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a cartesian chart (columns, lines), keeping its series.
 */
package com.anychart.charts;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.Chart;
import com.anychart.core.SeriesBase;
import com.anychart.core.cartesian.series.Column;
import com.anychart.core.cartesian.series.Line;
import com.anychart.core.ui.Crosshair;
import com.anychart.core.utils.Interactivity;
import com.anychart.data.Mapping;
import com.anychart.scales.Linear;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps its series, scale and axes as plain objects and draws nothing, unlike AnyChart, which
 * renders the chart; each axis is kept under "x" or "y" plus the index's text.
 */
public class Cartesian extends Chart {

    private final List<SeriesBase> series = new ArrayList<>();
    private final Linear yScale = new Linear();
    private final Map<String, com.anychart.core.axes.Linear> axes = new HashMap<>();
    private final Crosshair crosshair = new Crosshair();
    private final Interactivity interactivity = new Interactivity();

    public Column column(List<DataEntry> data) {
        Column column = new Column(data);
        series.add(column);
        return column;
    }

    public Line line(Mapping mapping) {
        Line line = new Line(mapping);
        series.add(line);
        return line;
    }

    /** The series added so far. */
    public List<SeriesBase> getSeries() {
        return series;
    }

    public Linear yScale() {
        return yScale;
    }

    public com.anychart.core.axes.Linear xAxis(Number index) {
        return axis("x" + index);
    }

    public com.anychart.core.axes.Linear yAxis(Number index) {
        return axis("y" + index);
    }

    private com.anychart.core.axes.Linear axis(String key) {
        if (!axes.containsKey(key)) {
            axes.put(key, new com.anychart.core.axes.Linear());
        }
        return axes.get(key);
    }

    public Crosshair crosshair() {
        return crosshair;
    }

    public Interactivity interactivity() {
        return interactivity;
    }
}
