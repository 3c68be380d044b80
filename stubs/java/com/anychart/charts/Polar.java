/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a polar chart, keeping its series.
 */
package com.anychart.charts;

import com.anychart.core.Chart;
import com.anychart.core.SeriesBase;
import com.anychart.core.polar.series.Column;
import com.anychart.data.Mapping;
import com.anychart.enums.PolarSeriesType;
import com.anychart.enums.ScaleTypes;
import com.anychart.scales.Linear;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its series and settings without drawing, unlike AnyChart; yScale(type) returns its one
 * linear scale cast to type, so other types throw ClassCastException.
 */
public class Polar extends Chart {

    private final List<SeriesBase> series = new ArrayList<>();
    private final Linear yScale = new Linear();

    public Column column(Mapping mapping) {
        Column column = new Column(mapping);
        series.add(column);
        return column;
    }

    /** The series added so far. */
    public List<SeriesBase> getSeries() {
        return series;
    }

    public Polar sortPointsByX(Boolean sort) {
        return set("sortPointsByX", sort);
    }

    public Polar defaultSeriesType(PolarSeriesType type) {
        return set("defaultSeriesType", type);
    }

    public Polar yAxis(Boolean enabled) {
        return set("yAxis", enabled);
    }

    public Polar xScale(ScaleTypes type) {
        return set("xScale", type);
    }

    public <T> T yScale(Class<T> type) {
        return type.cast(yScale);
    }
}
