/*
 * Callback the popup lists call with the picked item's zero-based index.
 */
package com.syromex.baselibrary.view.poup;

/**
 * 项点击监听
 */
public abstract class ListListen {
    public abstract void callback(int position);
}
