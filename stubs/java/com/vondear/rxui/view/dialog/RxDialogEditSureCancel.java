// Stand-in for RxUI's RxDialogEditSureCancel (library com.vondear.rxui, not served by any registry
// here): only the members this app calls, written from its callers.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.vondear.rxui.R;

/**
 * A dialog with a title, a text field and the buttons sure and cancel.
 */
public class RxDialogEditSureCancel extends RxDialogSureCancel {

    private final EditText editText;

    public RxDialogEditSureCancel(Context context) {
        super(context);
        findViewById(R.id.rx_dialog_content).setVisibility(View.GONE);
        editText = (EditText) findViewById(R.id.rx_dialog_edit);
        editText.setVisibility(View.VISIBLE);
    }

    public EditText getEditText() {
        return editText;
    }
}
