/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * the view that would render a chart. It renders nothing and keeps the chart it is given.
 */
package com.anychart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.anychart.core.Chart;

public class AnyChartView extends View {

    private Chart chart;

    public AnyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChart(Chart chart) {
        this.chart = chart;
    }

    public Chart getChart() {
        return chart;
    }
}
