package com.syromex.httplibrary.utils;

import com.syromex.httplibrary.config.HttpConfig;

/**
 * 图片路径处理（1、含 ../ 的路径前加 BASEURL 与 image 2、https 改为 http）
 */
public class HttpImage {

    public static String formatImagePath(String imagePath) {
        String modifyMiddleImagePath = HttpConfig.BASEURL + "image/" + imagePath;
        String result;

        // The "../" stays in the result; for example, "../a.png" becomes BASEURL +
        // "image/../a.png", while other paths return unchanged.
        if (imagePath.indexOf("../") != -1) {
            result = modifyMiddleImagePath;
        } else {
            result = imagePath;
        }
        return result;
    }

    public static String replace_https(String url) {

        if (url.indexOf("https://") != -1) {
            return url.replaceFirst("https://", "http://");
        } else {
            return url;
        }
    }

}
