// Stand-in for RxUI's RxDialogSure (library com.vondear.rxui, not served by any registry here):
// only the members this app calls, written from its callers.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.view.View;

/**
 * A dialog with a title, a message and one button, sure.
 */
public class RxDialogSure extends RxDialogSureCancel {

    public RxDialogSure(Context context) {
        super(context);
        getCancelView().setVisibility(View.GONE);
    }
}
