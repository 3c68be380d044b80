// Stand-in for RxTool's RxPhotoTool (library com.vondear.rxtool, not served by any registry here):
// only the members this app calls, written from its callers.
package com.vondear.rxtool;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The request codes and camera output that RxDialogChooseImage uses, and the file behind an
 * image Uri.
 */
public class RxPhotoTool {

    /** Request code of the camera, whose photo is written to {@link #imageUriFromCamera}. */
    public static final int GET_IMAGE_BY_CAMERA = 5001;
    /** Request code of the gallery pick, whose result Intent carries the image's Uri. */
    public static final int GET_IMAGE_FROM_PHONE = 5002;

    /** Where the last camera shot started from RxDialogChooseImage is written. */
    public static Uri imageUriFromCamera;

    /**
     * The path of a file: Uri, or the DATA column of a media content: Uri; null when the Uri
     * names no file.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            return column >= 0 && cursor.moveToFirst() ? cursor.getString(column) : null;
        } finally {
            cursor.close();
        }
    }
}
