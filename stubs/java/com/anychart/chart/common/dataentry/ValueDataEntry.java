/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a data point with a category "x" and a "value".
 */
package com.anychart.chart.common.dataentry;

public class ValueDataEntry extends DataEntry {

    public ValueDataEntry(String x, Number value) {
        setValue("x", x);
        setValue("value", value);
    }
}
