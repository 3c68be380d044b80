/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), a renderer whose native code cannot run
 * here: makes marker and texture images from a bitmap or an asset of the app
 * (the map view hands it the app's context).
 */
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapDescriptorFactory {

    private static Context context;

    public static void init(Context context) {
        BitmapDescriptorFactory.context = context.getApplicationContext();
    }

    /** The asset's image, or null when there is no such asset. */
    public static BitmapDescriptor fromAsset(String name) {
        try (InputStream in = context.getAssets().open(name)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : new BitmapDescriptor(bitmap);
        } catch (IOException e) {
            return null;
        }
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }
}
