/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * makes the charts.
 */
package com.anychart;

import com.anychart.charts.Cartesian;
import com.anychart.charts.Pie;
import com.anychart.charts.Polar;

public class AnyChart {

    public static Pie pie() {
        return new Pie();
    }

    public static Polar polar() {
        return new Polar();
    }

    public static Cartesian column() {
        return new Cartesian();
    }

    public static Cartesian line() {
        return new Cartesian();
    }
}
