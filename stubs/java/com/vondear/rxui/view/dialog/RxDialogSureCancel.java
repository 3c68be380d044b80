// Stand-in for RxUI's RxDialogSureCancel (library com.vondear.rxui, not served by any registry
// here): only the members this app calls, written from its callers.
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.vondear.rxui.R;

/**
 * A dialog with a title, a message and two buttons, sure and cancel. Each button closes the
 * dialog until a listener of the caller's own replaces that.
 */
public class RxDialogSureCancel extends Dialog {

    private final TextView titleView;
    private final TextView contentView;
    private final TextView sureView;
    private final TextView cancelView;

    public RxDialogSureCancel(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rx_dialog_sure_cancel);
        titleView = (TextView) findViewById(R.id.rx_dialog_title);
        contentView = (TextView) findViewById(R.id.rx_dialog_content);
        sureView = (TextView) findViewById(R.id.rx_dialog_sure);
        cancelView = (TextView) findViewById(R.id.rx_dialog_cancel);
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        sureView.setOnClickListener(dismiss);
        cancelView.setOnClickListener(dismiss);
    }

    /** Shown in the dialog's own title line. */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setSure(String text) {
        sureView.setText(text);
    }

    public void setCancel(String text) {
        cancelView.setText(text);
    }

    public void setSureListener(View.OnClickListener listener) {
        sureView.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }

    public TextView getSureView() {
        return sureView;
    }

    public TextView getCancelView() {
        return cancelView;
    }
}
