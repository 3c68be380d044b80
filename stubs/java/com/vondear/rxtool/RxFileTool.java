// Stand-in for RxTool's RxFileTool (library com.vondear.rxtool, not served by any registry here):
// only the members this app calls, written from its callers.
package com.vondear.rxtool;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

/**
 * Files behind Uris.
 */
public class RxFileTool {

    /** The image file a file: or media content: Uri names. */
    public static File getFilePhotoFromUri(Activity activity, Uri uri) {
        return new File(RxPhotoTool.getImageAbsolutePath(activity, uri));
    }
}
