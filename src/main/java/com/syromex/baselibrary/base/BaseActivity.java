/*
 * Base of the app's screens: onCreate runs the subclass hooks in a fixed order around
 * setContentView. The class keeps two pieces of state for its subclasses: a loading dialog made
 * once and reused, and the listener of the last permission request. requestRunPermission stores
 * that listener and asks only for what is not yet granted, and onRequestPermissionsResult answers
 * it when the result carries the same request code. onDestroy closes the dialog and drops any
 * EventBus registration before the activity goes.
 */
package com.syromex.baselibrary.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogLoading;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Every screen: beforeInit, then its layout, then initView and initEvent; toasts, the loading
 * dialog and runtime permissions for its subclasses and their presenters.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Request code that marks this class's own permission requests, so results of other requests
     * are passed over.
     */
    private static final int PERMISSION_REQUEST = 111;

    /**
     * The runtime class's simple name, so each subclass logs under its own name.
     */
    protected String TAG = getClass().getSimpleName();

    private RxDialogLoading rxDialogLoading;
    /**
     * Only the listener of the most recent requestRunPermission call is kept; a later call
     * replaces an earlier one that is still waiting.
     */
    private PermissionListener permissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // beforeInit runs before any layout exists, so it must not look up views. initView comes
        // after setContentView so its lookups find the inflated layout, and initEvent comes last,
        // when the views are ready.
        beforeInit();
        setContentView(provideContentViewId());
        initView(savedInstanceState);
        initEvent();
    }

    protected abstract void beforeInit();

    protected abstract int provideContentViewId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initEvent();

    /**
     * 1 is a plain toast, 2 success, 3 info, and any other value an error.
     */
    public void showToast(String msg, int type) {
        if (type == 1) {
            RxToast.showToast(msg);
        } else if (type == 2) {
            RxToast.success(msg);
        } else if (type == 3) {
            RxToast.info(msg);
        } else {
            RxToast.error(msg);
        }
    }

    protected void showToastLong(String msg, int type) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showLoadingDialog() {
        // The dialog is made on first use and reused after that; a tap outside it does not close
        // it.
        if (rxDialogLoading == null) {
            rxDialogLoading = new RxDialogLoading(this);
            rxDialogLoading.setCanceledOnTouchOutside(false);
        }
        rxDialogLoading.show();
    }

    public void dismissLoadingDialog() {
        // Does nothing when the dialog was never made or is already hidden.
        if (rxDialogLoading != null && rxDialogLoading.isShowing()) {
            rxDialogLoading.dismiss();
        }
    }

    public Context getMyContext() {
        return this;
    }

    protected void replaceFragment(@IdRes int containerId, Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commit();
    }

    /**
     * Dark status bar icons when light is true.
     */
    protected void setLightMode(boolean light) {
        // The light status bar flag exists from API 23 (M) on; older systems keep their bar
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // OR sets the one flag and AND with its complement clears it, leaving the other
            // visibility flags as they were.
            decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Asks for the permissions not yet granted; the listener hears the answer, at once when all are
     * granted already.
     */
    protected void requestRunPermission(String[] permissions, PermissionListener listener) {
        permissionListener = listener;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Example: with CAMERA granted and ACCESS_FINE_LOCATION not, only ACCESS_FINE_LOCATION
            // is asked for.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores results of other request codes, and results that arrive with no listener stored.
        if (requestCode != PERMISSION_REQUEST || permissionListener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // grantResults and permissions share indexes, so each denied result names its permission.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            permissionListener.onGranted();
        } else {
            permissionListener.onDenied(denied);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps the dialog from outliving its window.
        dismissLoadingDialog();
        // screens that register with EventBus and never unregister stop hearing events here
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public interface PermissionListener {
        void onGranted();

        void onDenied(List<String> deniedPermission);
    }
}
