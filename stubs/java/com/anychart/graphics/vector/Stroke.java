/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a line style.
 */
package com.anychart.graphics.vector;

public class Stroke {
}
