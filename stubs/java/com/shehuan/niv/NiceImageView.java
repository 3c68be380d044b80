/*
 * Stand-in for NiceImageView (com.shehuan.niv), which no registry here serves: the app uses it as
 * a plain ImageView in its layouts.
 */
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NiceImageView extends ImageView {

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
