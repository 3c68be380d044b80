/*
 * Stand-in for AnyChart-Android (com.anychart), a chart renderer no registry here serves:
 * a tooltip.
 */
package com.anychart.core.ui;

import com.anychart.JsObject;
import com.anychart.enums.Anchor;
import com.anychart.enums.Position;
import com.anychart.enums.TooltipDisplayMode;
import com.anychart.enums.TooltipPositionMode;

/**
 * Records tooltip settings without showing any, unlike AnyChart; both position() forms store under
 * one name, so the later call replaces the earlier.
 */
public class Tooltip extends JsObject {

    public Tooltip titleFormat(String format) {
        return set("titleFormat", format);
    }

    public Tooltip format(String format) {
        return set("format", format);
    }

    public Tooltip position(String position) {
        return set("position", position);
    }

    public Tooltip position(Position position) {
        return set("position", position);
    }

    public Tooltip anchor(Anchor anchor) {
        return set("anchor", anchor);
    }

    public Tooltip offsetX(Number offset) {
        return set("offsetX", offset);
    }

    public Tooltip offsetY(Number offset) {
        return set("offsetY", offset);
    }

    public Tooltip valuePrefix(String prefix) {
        return set("valuePrefix", prefix);
    }

    public Tooltip displayMode(TooltipDisplayMode mode) {
        return set("displayMode", mode);
    }

    public Tooltip positionMode(TooltipPositionMode mode) {
        return set("positionMode", mode);
    }
}
