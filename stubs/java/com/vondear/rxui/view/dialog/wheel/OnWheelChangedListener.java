// Stand-in for RxUI's OnWheelChangedListener (library com.vondear.rxui, not served by any
// registry here), written from its callers.
package com.vondear.rxui.view.dialog.wheel;

/**
 * Hears a WheelView's current item change.
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
