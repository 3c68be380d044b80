// Stand-in for RxFeature's ActivityScanerCode (library com.vondear.rxfeature, not served by any
// registry here): only the members this app uses, written from its callers. The camera and its
// decoder are a device that cannot be had here: this screen shows the scanner layout, and its
// album button asks the device for a picture whose decoded text comes back with the result as the
// extra "SCAN_RESULT" (the key scanner apps answer with); that text goes to returnResult.
package com.vondear.rxfeature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.vondear.rxfeature.R;
import com.vondear.rxtool.view.RxToast;

public abstract class ActivityScanerCode extends AppCompatActivity {

    /** Request code of the album pick. */
    private static final int GET_IMAGE_FROM_PHONE = 5002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scaner_code);
        findViewById(R.id.top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.top_openpicture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(pick, GET_IMAGE_FROM_PHONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != GET_IMAGE_FROM_PHONE || resultCode != RESULT_OK || data == null) {
            return;
        }
        String text = data.getStringExtra("SCAN_RESULT");
        if (TextUtils.isEmpty(text)) {
            RxToast.error("未识别到二维码");
        } else {
            returnResult(text);
        }
    }

    /** The decoded text of a scan. */
    public abstract void returnResult(String result);
}
