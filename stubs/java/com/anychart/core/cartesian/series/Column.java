/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a column series of a cartesian chart.
 */
package com.anychart.core.cartesian.series;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.SeriesBase;

import java.util.List;

public class Column extends SeriesBase {

    public Column(List<DataEntry> data) {
        super(data);
    }
}
