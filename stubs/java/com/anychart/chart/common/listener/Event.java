/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a pointer event on a chart, with the fields its listener asked for.
 */
package com.anychart.chart.common.listener;

import java.util.Map;

public class Event {

    private final Map<String, String> data;

    public Event(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
