/*
 * Shows one recorded vehicle trip: the trip summary arrives as JSON in the "json" extra and is
 * parsed in initView, and initEvent then requests the trip's GPS points between its start and end
 * times. setPathData converts those points, draws them on the AMap as a textured line with start
 * and end markers, and looks up street names for the first and last points. setCarData then fills
 * a two-column grid of trip statistics from the parsed summary and writes the time range to
 * mText01. Map lifecycle calls are passed on to mMapView from this activity's own lifecycle
 * methods. ButterKnife binds the views and the click handler.
 */
package com.syromex.carmodule.ui.function;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vondear.rxtool.RxLocationTool;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.carmodule.Bean.PathInfoBean;
import com.syromex.carmodule.R;
import com.syromex.carmodule.adapter.PathInfoAdapter;
import com.syromex.carmodule.util.GPSUtil;
import com.syromex.carmodule.util.GridSpacingItemDecoration;
import com.syromex.carmodule.util.MapCarUtils;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.Model.CarModel.CarAccompanyInfoModel;
import com.syromex.httplibrary.Model.CarModel.DatePath2Model;
import com.syromex.httplibrary.Model.HardwareModel.MyPathModel;
import com.syromex.httplibrary.utils.CarInfoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The route path string is repeated in startActivityByRoute, so both must change together.
 */
@Route(path = "/car/TrackDetailsActivity")
public class TrackDetailsActivity extends BaseActivity {
    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mText01)
    TextView mText01;


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mMapView)
    MapView mMapView;
    /**
     * Created in initView over list; setCarData refills list and hands it back through setNewData.
     */
    private PathInfoAdapter adapter;

    /**
     * Trip summary parsed from the "json" extra; while it is null, initEvent sends no request and
     * the grid stays empty.
     */
    private MyPathModel.DataBean.ListBean track = null;
    /**
     * Grid rows, cleared and rebuilt to 14 entries on each setCarData call.
     */
    private List<PathInfoBean> list = new ArrayList<PathInfoBean>();
    /**
     * Taken from mMapView in initMap; setPathData draws the line and markers on it.
     */
    AMap aMap;

    String date = "";

    /**
     * Holds the points exactly as received, before GPSUtil's conversion, and those raw coordinates
     * are what the address lookup gets.
     */
    private List<DatePath2Model.DataBean> datePathList = new ArrayList<>();

    /**
     * Opens this screen through ARouter, putting data under the "json" key that initView parses as
     * MyPathModel.DataBean.ListBean.
     */
    public static void startActivityByRoute(String data) {
        ARouter.getInstance().build("/car/TrackDetailsActivity")
                .withString("json", data)
                .navigation();

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_track_details;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        String json = getIntent().getExtras().getString("json", "");
        Type type = new TypeToken<MyPathModel.DataBean.ListBean>() {
        }.getType();
        // Gson returns null for an empty string, so track stays null when no "json" extra was
        // passed.
        track = new Gson().fromJson(json, type);

        mTitle.setText("车辆详情");

        // Two columns, so the 14 cells form 7 rows, with the start and end street names side by
        // side in the first row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new PathInfoAdapter(TrackDetailsActivity.this, R.layout.item_car_medical_info, list);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 3, false));
        mRecyclerView.setAdapter(adapter);
        // initMap passes savedInstanceState to MapView.onCreate before getMap, the first of the
        // map lifecycle calls that onResume, onPause, onSaveInstanceState and onDestroy continue.
        initMap(savedInstanceState);

    }

    private void initMap(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
    }

    @Override
    protected void initEvent() {
        // Without stored accompany info there is no token or car id to send, so nothing is
        // requested.
        CarAccompanyInfoModel.DataBean carAccompanyInfoModel = CarInfoUtils.getCarAccompanyInfo(TrackDetailsActivity.this);
        if (carAccompanyInfoModel == null) {
            return;
        }
        if (track == null) {
            return;
        }
        date = track.getTs().substring(0, 8);
        // Token and car id pick the car; the summary's own start and end times bound the returned
        // points.
        Map<String, String> map = new HashMap<>();
        map.put("carAccompanyToken", carAccompanyInfoModel.getCarAccompanyToken());
        map.put("car_id", carAccompanyInfoModel.getCar_id());
        map.put("start_time", track.getStime());
        map.put("end_time", track.getEtime());
        // onComplete and onFailed both dismiss this dialog.
        showLoadingDialog();
        NetCar.loadData(NetCar.getApi(TrackDetailsActivity.this).getTrackData2(map), new NetListener<DatePath2Model>() {
            @Override
            public void onSuccess(DatePath2Model datePathModel) {
                // Only status 1 is treated as success; any other status shows the server message
                // and leaves the map and grid empty.
                if (datePathModel.getStatus() == 1) {
                    setPathData(datePathModel.getData());
                } else {
                    showToast(datePathModel.getMsg(), 4);
                }
            }

            @Override
            public void onFailed(int code, String info) {
                showToast(info, 4);
                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Anything thrown inside, for example by the address lookup, is caught and printed, and the
     * remaining steps, setCarData included, are then skipped.
     */
    private void setPathData(List<DatePath2Model.DataBean> data) {
        try {
            // With no points, the grid is still filled from track. nameArr then keeps its
            // defaults, so the first two cells have empty names.
            if (data.size() <= 0) {
                showToast("查无经纬度数据", 3);

                if (track != null) {
                    setCarData(track);
                }

                return;
            }
            this.datePathList = data;
            List<LatLng> latLngList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // Each point goes from WGS-84 to GCJ-02, the system AMap draws in; the result
                // array is read as latitude then longitude.
                double[] doubles = GPSUtil.gps84_To_Gcj02(data.get(i).getLat(), data.get(i).getLng());

                LatLng latLng = new LatLng(doubles[0], doubles[1]);
                latLngList.add(latLng);
            }
            //自定义线属性
            PolylineOptions polylineOptions = new PolylineOptions().addAll(latLngList)
                    .width(26)
                    .color(Color.argb(255, 49, 100, 220));
            polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromAsset("bg_113.png"));

            aMap.addPolyline(polylineOptions);

            // Centres on the first point at zoom 16; the list has at least one entry here because
            // of the size check above.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngList.get(0), 16));
            //标记起点
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLngList.get(0));
            markerOption.title("起点");

            markerOption.draggable(false);
            markerOption.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_path_101)));
            // 将Marker设置为贴地显示
            markerOption.setFlat(true);//设置marker平贴地图效果
            aMap.addMarker(markerOption);
            //标记终点
            MarkerOptions endMarkerOptions = new MarkerOptions();
            // With a single point the start and end markers sit at the same position.
            endMarkerOptions.position(latLngList.get(latLngList.size() - 1));
            endMarkerOptions.title("终点");
            endMarkerOptions.draggable(false);
            endMarkerOptions.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_path_102)));
            // 将Marker设置为贴地显示
            endMarkerOptions.setFlat(true);//设置marker平贴地图效果
            aMap.addMarker(endMarkerOptions);

            // Reverse geocoding runs on the calling thread; a null result gives an empty name
            // below.
            Address startAddress = RxLocationTool.getAddress(TrackDetailsActivity.this,
                    datePathList.get(0).getLat(), datePathList.get(0).getLng());
            Address endAddress = RxLocationTool.getAddress(TrackDetailsActivity.this,
                    datePathList.get(datePathList.size() - 1).getLat(),
                    datePathList.get(datePathList.size() - 1).getLng());

            // Only the first two entries differ from the defaults: each street name
            // (thoroughfare), or "" when the lookup returned null or had no thoroughfare.
            nameArr = new String[]{
                    startAddress != null ? startAddress.getThoroughfare() == null ? "" : startAddress.getThoroughfare() : "",
                    endAddress != null ? endAddress.getThoroughfare() == null ? "" : endAddress.getThoroughfare() : "",
                    "里程", "平均油耗", "平均车速", "最快车速", "急踩油门", "急踩刹车", "发动机最高转数", "冷却液最高温度", "起步热车", "怠速时间",
                    "怠速耗油量", "急转弯次数"
            };

            if (track != null) {
                setCarData(track);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One icon per grid cell, matched to nameArr by index; setCarData reads indices 0 to 13, so
     * both arrays need at least 14 entries.
     */
    int[] imageArr = {R.mipmap.icon_path_101, R.mipmap.icon_path_102, R.mipmap.icon_path_103,
            R.mipmap.icon_path_104, R.mipmap.icon_path_105, R.mipmap.icon_path_106,
            R.mipmap.icon_path_107, R.mipmap.icon_path_108, R.mipmap.icon_path_109,
            R.mipmap.icon_path_110, R.mipmap.icon_path_111, R.mipmap.icon_path_111,
            R.mipmap.icon_path_113,
            R.mipmap.icon_path_108};

    /**
     * The first two labels stay empty until setPathData replaces this array with the looked-up
     * street names.
     */
    String[] nameArr = {"", "", "里程", "平均油耗", "平均车速", "最快车速", "急踩油门", "急踩刹车", "发动机最高转数", "冷却液最高温度", "起步热车", "怠速时间", "怠速耗油量",
            "急转弯次数"};

    /**
     * Rebuilds every row from the summary: the first two rows carry only a street name, and the
     * rest pair a value with its unit.
     */
    private void setCarData(MyPathModel.DataBean.ListBean dataBean) {
        list.clear();
        // Integer division truncates each step. Example: getLc 30500, getTime 1850 gives kj 30, fz
        // 30, p 60 (km/h).
        int kj = dataBean.getLc() / 1000;
        int fz = dataBean.getTime() / 60;
        int p = 0;
        // A trip shorter than 60 seconds gives fz 0, so p stays 0 instead of dividing by zero.
        if (fz != 0) {
            p = kj * 60 / fz;
        }
        // The two street-name cells use the five-argument constructor with a trailing 2 and empty
        // value and unit; all other cells use the four-argument form.
        list.add(new PathInfoBean(imageArr[0], nameArr[0], "", "", 2));
        list.add(new PathInfoBean(imageArr[1], nameArr[1], "", "", 2));
        // Mileage is shown in metres as received, while the average speed above is derived from
        // whole kilometres.
        list.add(new PathInfoBean(imageArr[2], nameArr[2], String.valueOf(dataBean.getLc()), "m"));
        list.add(new PathInfoBean(imageArr[3], nameArr[3], String.valueOf(dataBean.getYl()), "L/100km"));
        list.add(new PathInfoBean(imageArr[4], nameArr[4], String.valueOf(p), "km/h"));
        list.add(new PathInfoBean(imageArr[5], nameArr[5], String.valueOf(dataBean.getMax_speed()), "km/h"));
        list.add(new PathInfoBean(imageArr[6], nameArr[6], String.valueOf(dataBean.getJjs1()), "次"));
        list.add(new PathInfoBean(imageArr[7], nameArr[7], String.valueOf(dataBean.getJjs2()), "次"));
        list.add(new PathInfoBean(imageArr[8], nameArr[8], String.valueOf(dataBean.getMax_zs()), "rpm"));
        list.add(new PathInfoBean(imageArr[9], nameArr[9], String.valueOf(dataBean.getMax_wd()), "℃"));
        list.add(new PathInfoBean(imageArr[10], nameArr[10], String.valueOf(dataBean.getRcsj()), "秒"));
        list.add(new PathInfoBean(imageArr[11], nameArr[11], String.valueOf(dataBean.getDstime()), "秒"));
        list.add(new PathInfoBean(imageArr[12], nameArr[12], String.valueOf(dataBean.getDshyl()), "L"));
        list.add(new PathInfoBean(imageArr[13], nameArr[13], String.valueOf(dataBean.getJzwcs()), "次"));
        // Reads fixed positions: characters 4 to 8 as month and day and 8 to 12 as hour and
        // minute, so stime and etime need at least 12 characters or substring throws. Only etime's
        // hour and minute are shown, and the duration uses the same truncating division by 60 as
        // fz.
        mText01.setText(dataBean.getStime().substring(4, 6) + "-" + dataBean.getStime().substring(6, 8) + " " + dataBean.getStime().substring(8, 10) + ":" + dataBean.getStime().substring(10, 12) + " ~ " + dataBean.getEtime().substring(8, 10) + ":" + dataBean.getEtime().substring(10, 12) + " 全程行驶约" + dataBean.getTime() / 60 + "分钟");
        adapter.setNewData(list);
    }


    /**
     * The view binding sends clicks from both views here, and the view id picks the branch.
     */
    @OnClick({R.id.mBack, R.id.mMapView})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mMapView) {

            // 途经点
            List<Poi> passPoi = new ArrayList<>();
            passPoi.add(new Poi("", new LatLng(22.727819644, 114.2439723015), ""));
            passPoi.add(new Poi("", new LatLng(22.7254644356, 114.2460107803), ""));
            passPoi.add(new Poi("", new LatLng(22.7220997818, 114.2498517036), ""));

            // 开始导航
            MapCarUtils.startNavigationComponentWithListPoi(TrackDetailsActivity.this,
                    new Poi("起点", new LatLng(22.7206252457, 114.2502486706), ""),
                    passPoi,
                    new Poi("终点", new LatLng(22.7319757952, 114.2442083359), ""));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView must receive the activity's resume and pause to start and stop drawing.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy() runs.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
