/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a column series of a polar chart.
 */
package com.anychart.core.polar.series;

import com.anychart.core.SeriesBase;
import com.anychart.data.Mapping;

public class Column extends SeriesBase {

    public Column(Mapping mapping) {
        super(mapping);
    }
}
