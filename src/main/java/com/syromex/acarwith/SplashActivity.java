/*
 * Launch screen that asks for camera, storage and location permissions and, whether or not they
 * are granted, requests one location fix. A successful fix saves latitude, longitude and city as
 * strings in shared preferences. On an error the saved values are kept, or fixed defaults are
 * written if any is missing, and a toast shows the error. Both outcomes then open MainActivity and
 * close this screen.
 */
package com.syromex.acarwith;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.vondear.rxtool.RxSPTool;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.utils.KLog;

import java.util.List;

public class SplashActivity extends BaseActivity {

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void initView(Bundle savedInstanceState) {

        requestForAccess();

    }

    private void requestForAccess() {
        //申请运行权限
        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // Both callbacks call initMap, so a denial does not stop the screen from moving on.
        requestRunPermission(permissions, new BaseActivity.PermissionListener() {
            @Override
            public void onGranted() {
                //用户已经同意所有次权限
                KLog.i(TAG, "11111111111");
                //初始化地图
                initMap();
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                //权限被拒绝
                KLog.i(TAG, "22222222222" + new Gson().toJson(deniedPermission));
                initMap();
            }
        });
    }

    private void initMap() {
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // A single fix is requested rather than continuous updates.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);//是否等待wifi刷新
        mLocationOption.setNeedAddress(true);
        // Cached results may be returned instead of a fresh fix.
        mLocationOption.setLocationCacheEnable(true);
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        mLocationClient.setLocationListener(mAMapLocationListener);
        mLocationClient.setLocationOption(mLocationOption);
        // The result arrives in mAMapLocationListener.
        mLocationClient.startLocation();
    }


    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null result does nothing, leaving the app on this screen.
            if (aMapLocation != null) {
                // Error code 0 means success; every other code takes the fallback branch.
                if (aMapLocation.getErrorCode() == 0) {
                    Log.e(TAG, "onLocationChanged:已获取到定位信息 ");
                    Log.e(TAG, "onLocationChanged: " + aMapLocation.getLatitude() + " "
                            + aMapLocation.getLongitude() + " "
                            + aMapLocation.getCity() + " ");
                    RxSPTool.putString(SplashActivity.this, "LATITUDE", String.valueOf(aMapLocation.getLatitude()));
                    RxSPTool.putString(SplashActivity.this, "LONGITUDE", String.valueOf(aMapLocation.getLongitude()));

                    RxSPTool.putString(SplashActivity.this, "CITY", aMapLocation.getCity());
                    gotoMain();
                } else {
                    String latitude = RxSPTool.getString(SplashActivity.this, "LATITUDE");
                    String longitude = RxSPTool.getString(SplashActivity.this, "LONGITUDE");
                    String city = RxSPTool.getString(SplashActivity.this, "CITY");
                    //如果地址数据没有
                    if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude) || TextUtils.isEmpty(city)) {
                        RxSPTool.putString(SplashActivity.this, "LATITUDE", "22.688744");
                        RxSPTool.putString(SplashActivity.this, "LONGITUDE", "114.22003");
                        RxSPTool.putString(SplashActivity.this, "CITY", "深圳市");
                    }
                    // Code 12 gets a fixed message asking to enable the location permission; other
                    // codes show the client's own error text.
                    if (aMapLocation.getErrorCode() == 12) {
                        showToastLong("缺少定位权限,请在设置中启动", 3);
                    } else {
                        showToastLong(aMapLocation.getErrorInfo() + "", 3);
                    }
                    // Navigation happens on both branches, so an error still reaches the main
                    // screen.
                    gotoMain();
                }
            }
        }
    };

    private void gotoMain() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        // Finishing removes the splash from the back stack, so pressing Back in MainActivity does
        // not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the client only exists once the permission request has finished
        if (mLocationClient != null) {
            // Releases the client's resources once this screen goes away.
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void beforeInit() {

    }
}
