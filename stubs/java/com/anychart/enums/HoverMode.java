/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * the values of this setting that the app uses.
 */
package com.anychart.enums;

public enum HoverMode {
    BY_X
}
