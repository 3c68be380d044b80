/*
 * Sets a menu item's icon to a selector that shows one image when the item is selected and another
 * otherwise, with both images fetched from URLs through Glide. setImage builds the selector
 * straight from the two loaded drawables. getImagePath first writes each loaded bitmap as a PNG
 * under the carIcon folder of external storage, then rebuilds drawables from those files. The
 * loads finish asynchronously in either order, so the icon is set by whichever callback completes
 * the pair. The list and the two saved paths are instance fields, so they carry over between calls
 * on the same object.
 */
package com.syromex.acarwith;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syromex.baselibrary.utils.KLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageUtils {
    /**
     * Holds the drawables loaded by setImage; reaching two entries is the signal to build the
     * selector.
     */
    List<Drawable> drawableList = new ArrayList<>();
    String bitmapName = "icon11.png";
    /**
     * Full paths written by saveBitmap; they stay empty until a save succeeds and keep their value
     * across later calls.
     */
    String resPath1 = "";
    String resPath2 = "";

    public void setImage(Context context, String[] imgUrls, MenuItem item) {
        // Any other array length leaves the icon untouched.
        if (imgUrls.length == 2) {
            //先把两个选择器里得的drawable下载下来
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.loading_image)
                    .error(R.drawable.loading_error);
            // Emptied first so that entries from an earlier call do not count toward the pair.
            drawableList.clear();
            // A failed load never reaches onResourceReady, so the list stays short of two and the
            // icon is not set.
            Glide.with(context).load(imgUrls[0]).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Always first in the list, so it stays the selected image whichever load
                    // finishes first.
                    drawableList.add(0, resource);
                    // Only the second arrival builds the icon: if the second URL finishes first
                    // the list is [b], then this insert gives [a, b] and the selector is set here.
                    if (drawableList.size() == 2) {
                        KLog.i("显示底部栏图片");
                        item.setIcon(createDrawableSelector(drawableList.get(0), drawableList.get(1)));
                    }
                }
            });
            Glide.with(context).load(imgUrls[1]).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Appended, so a first image already at index 0 stays there.
                    drawableList.add(resource);
                    if (drawableList.size() == 2) {
                        KLog.i("显示底部栏图片");
                        item.setIcon(createDrawableSelector(drawableList.get(0), drawableList.get(1)));
                    }
                }
            });
        }
    }

    public void getImagePath(Context context, String imgUrl1, String imgName1, String imgUrl2, String imgName2, MenuItem item) {
        // Stores the first image name; this value is not read again in this class.
        bitmapName = imgName1;
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.loading_image)
                .error(R.drawable.loading_error);


        // Both loads are asynchronous. resPath1 and resPath2 change only when their callbacks
        // fire, so each callback sets the icon once both paths are saved.
        Glide.with(context).asBitmap().load(imgUrl1).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // saveBitmap returns an empty string on failure, which keeps the check below from
                // setting the icon.
                resPath1 = saveBitmap(resource, imgName1);
                if (!TextUtils.isEmpty(resPath1) && !TextUtils.isEmpty(resPath2))
                    item.setIcon(createDrawableSelector(Drawable.createFromPath(resPath1), Drawable.createFromPath(resPath2)));
            }
        });
        Glide.with(context).asBitmap().load(imgUrl2).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                resPath2 = saveBitmap(resource, imgName2);
                if (!TextUtils.isEmpty(resPath1) && !TextUtils.isEmpty(resPath2))
                    item.setIcon(createDrawableSelector(Drawable.createFromPath(resPath1), Drawable.createFromPath(resPath2)));
            }
        });


        try {
            // Paths kept from an earlier call on this instance set the icon at once. Errors while
            // reading the files back are caught and printed.
            if (!TextUtils.isEmpty(resPath1) && !TextUtils.isEmpty(resPath2))
                item.setIcon(this.createDrawableSelector(Drawable.createFromPath(resPath1),
                        Drawable.createFromPath(resPath2)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes the bitmap as a PNG into carIcon on external storage, replacing any file of the same
     * name, and returns the full path. If the file cannot be opened or written, the error is
     * printed and an empty string is returned instead.
     */
    private String saveBitmap(Bitmap bitmap, String filename) {
        String savePath = "";
        try {
            String dirPath = Environment.getExternalStorageDirectory() + "/carIcon/";
            File filePic;
            File file = new File(dirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            filePic = new File(dirPath, filename);
            // try-with-resources closes the stream even when compress throws.
            try (FileOutputStream fos = new FileOutputStream(filePic)) {

                //100表示不进行压缩
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                savePath = dirPath + filename;
                Log.e("saveBitMap", "saveBitmap: 图片保存到" + savePath);
                fos.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return savePath;
    }

    /**
     * Builds a two-state selector: selectedImg is drawn when the item is selected, and normalImg
     * in every other state.
     */
    private StateListDrawable createDrawableSelector(Drawable selectedImg, Drawable normalImg) {

        StateListDrawable bg = new StateListDrawable();
        int stateSelected[] = {android.R.attr.state_selected};
        // A negated attribute matches only when the selected state is absent, so the two state
        // sets never overlap.
        int stateNormal[] = {-android.R.attr.state_selected};

        bg.addState(stateSelected, selectedImg);
        bg.addState(stateNormal, normalImg);
        return bg;

    }


}
