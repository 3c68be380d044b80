/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * the chart event listeners.
 */
package com.anychart.chart.common.listener;

public class ListenersInterface {

    public abstract static class OnClickListener {

        private final String[] fields;

        public OnClickListener(String[] fields) {
            this.fields = fields;
        }

        public String[] getFields() {
            return fields;
        }

        public abstract void onClick(Event event);
    }
}
