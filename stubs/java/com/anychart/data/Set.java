/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a data set, keeping its entries.
 */
package com.anychart.data;

import com.anychart.chart.common.dataentry.DataEntry;

import java.util.List;

public class Set {

    private List<DataEntry> data;

    public static Set instantiate() {
        return new Set();
    }

    public void data(List<DataEntry> data) {
        this.data = data;
    }

    public List<DataEntry> getData() {
        return data;
    }

    public Mapping mapAs(String mapping) {
        return new Mapping(this, mapping);
    }
}
