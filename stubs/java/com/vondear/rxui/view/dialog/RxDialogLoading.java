// Stand-in for RxUI's RxDialogLoading (library com.vondear.rxui, not served by any registry here):
// only the members this app calls, written from its callers.
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.vondear.rxui.R;

/**
 * A spinner and "加载中..." while a request runs.
 */
public class RxDialogLoading extends Dialog {

    public RxDialogLoading(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rx_dialog_loading);
    }
}
