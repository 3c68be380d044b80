// Stand-in for RxUI's RxDialogChooseImage (library com.vondear.rxui, not served by any registry
// here): only the members this app calls, written from its callers.
package com.vondear.rxui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;

import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxui.R;

import java.io.File;

/**
 * Asks where a picture comes from and starts that for the activity's result: the camera
 * (request code RxPhotoTool.GET_IMAGE_BY_CAMERA, the photo written to
 * RxPhotoTool.imageUriFromCamera) or the gallery (RxPhotoTool.GET_IMAGE_FROM_PHONE, the result
 * Intent's data is the image).
 * The camera writes through the FileProvider with authority "<package>.fileprovider", which the
 * app's manifest declares with the paths in res/xml/rx_file_paths.xml.
 */
public class RxDialogChooseImage extends Dialog {

    /** The app always asks for the title line "选择图片", which the layout has. */
    public enum LayoutType {
        TITLE
    }

    private final Activity activity;

    public RxDialogChooseImage(Activity activity, LayoutType layoutType) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rx_dialog_choose_image);
        findViewById(R.id.rx_dialog_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                openCamera();
            }
        });
        findViewById(R.id.rx_dialog_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                activity.startActivityForResult(pick, RxPhotoTool.GET_IMAGE_FROM_PHONE);
            }
        });
        findViewById(R.id.rx_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void openCamera() {
        File folder = new File(activity.getCacheDir(), "rx_camera");
        folder.mkdirs();
        File photo = new File(folder, "photo_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo);
        RxPhotoTool.imageUriFromCamera = uri;
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(capture, RxPhotoTool.GET_IMAGE_BY_CAMERA);
    }
}
