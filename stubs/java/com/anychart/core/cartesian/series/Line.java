/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a line series of a cartesian chart.
 */
package com.anychart.core.cartesian.series;

import com.anychart.core.SeriesBase;
import com.anychart.data.Mapping;

public class Line extends SeriesBase {

    public Line(Mapping mapping) {
        super(mapping);
    }
}
