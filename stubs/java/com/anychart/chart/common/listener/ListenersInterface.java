/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * the chart event listeners.
 */
package com.anychart.chart.common.listener;

public class ListenersInterface {

    public abstract static class OnClickListener {

        /** fields: the point's fields the event carries. */
        public OnClickListener(String[] fields) {
        }

        public abstract void onClick(Event event);
    }
}
