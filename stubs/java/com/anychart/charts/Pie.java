/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a pie chart, keeping its slices.
 */
package com.anychart.charts;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.listener.ListenersInterface;
import com.anychart.core.Chart;
import com.anychart.core.ui.LabelsFactory;

import java.util.List;

public class Pie extends Chart {

    private List<DataEntry> data;
    private final LabelsFactory labels = new LabelsFactory();

    public void data(List<DataEntry> data) {
        this.data = data;
    }

    /** The slices given to data(). */
    public List<DataEntry> getData() {
        return data;
    }

    public LabelsFactory labels() {
        return labels;
    }

    public void setOnClickListener(ListenersInterface.OnClickListener listener) {
        set("onClick", listener);
    }
}
