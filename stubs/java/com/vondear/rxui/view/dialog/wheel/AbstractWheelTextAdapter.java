// Stand-in for RxUI's AbstractWheelTextAdapter (library com.vondear.rxui, not served by any
// registry here): only the members this app calls, written from its callers.
package com.vondear.rxui.view.dialog.wheel;

import android.content.Context;

/**
 * The items a WheelView shows, as text.
 */
public abstract class AbstractWheelTextAdapter {

    /** The context is the one the items are shown in; the text needs nothing from it. */
    protected AbstractWheelTextAdapter(Context context) {
    }

    /** The text of the item at index. */
    protected abstract CharSequence getItemText(int index);

    public abstract int getItemsCount();
}
