/*
 * Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex), which no registry here
 * serves: the support library's BottomNavigationView with the members MainActivity calls, done with
 * the support 28 API.
 */
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.support.design.widget.BottomNavigationView;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.util.AttributeSet;

public class BottomNavigationViewEx extends BottomNavigationView {

    private int activeTextAppearance;

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        activeTextAppearance = getItemTextAppearanceActive();
    }

    /** The position of the selected item in the menu. */
    public int getCurrentItem() {
        for (int i = 0; i < getMenu().size(); i++) {
            if (getMenu().getItem(i).getItemId() == getSelectedItemId()) {
                return i;
            }
        }
        return -1;
    }

    public void setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }

    /** The label of the selected item grows; without animation it keeps the size of the others. */
    public void enableAnimation(boolean enable) {
        setItemTextAppearanceActive(enable ? activeTextAppearance : getItemTextAppearanceInactive());
    }

    /** Shifting mode shows only the selected item's label; off, every label shows. */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /** Item shifting moves the items sideways when one is selected. */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }
}
