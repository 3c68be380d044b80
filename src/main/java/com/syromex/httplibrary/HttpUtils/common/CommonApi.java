/*
 * Declares the Retrofit endpoints shared across features: car-model lookups that pass a key query,
 * a multipart upload, an image fetch by path, a group of form-encoded posts that all go to the
 * relative path "api", and two GETs for icons and popular home products. Each method returns an
 * RxJava Observable that NetCommon.loadData subscribes to. The base URL, and whether a token
 * header is sent, depend on which NetCommon factory built the instance.
 */
package com.syromex.httplibrary.HttpUtils.common;

import com.syromex.httplibrary.Model.CarModel.DatePathModel;
import com.syromex.httplibrary.Model.CarModel.EventDataModel;
import com.syromex.httplibrary.Model.HardwareModel.HardwareInfoModel;
import com.syromex.httplibrary.Model.HardwareModel.MyPathModel;
import com.syromex.httplibrary.Model.HardwareModel.PositionOfVehicleModel;
import com.syromex.httplibrary.Model.HardwareModel.VehicleGroupingModel;
import com.syromex.httplibrary.Model.HardwareModel.VehicleInformationListModel;
import com.syromex.httplibrary.Model.HomeModel.HomeHotDataModel;
import com.syromex.httplibrary.Model.common.CarGetModel;
import com.syromex.httplibrary.Model.common.CarInfoModel;
import com.syromex.httplibrary.Model.common.CarService2Model;
import com.syromex.httplibrary.Model.common.CarServiceModel;
import com.syromex.httplibrary.Model.common.MainImageModel;
import com.syromex.httplibrary.Model.common.StringDataModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 公共
 */
public interface CommonApi {

    /**
     * 车型系列
     */
    @GET("lifeservice/car")
    Observable<CarInfoModel> carInfo(@Query("key") String key, @Query("id") String id);

    /**
     * 车型系列
     */
    @GET("lifeservice/car/GetSeries")
    Observable<CarServiceModel> mGetSeries(@Query("key") String key);

    /**
     * 车型系列从后台获取
     */
    @GET("FrontInterface/getCarData")
    Observable<CarService2Model> mGetSeriesByBackstage();

    /**
     * 车型系列
     */
    @GET("lifeservice/car/GetModel")
    Observable<CarGetModel> mGetModel(@Query("key") String key, @Query("id") String id);


    /**
     * Multipart upload to AdminManage/upLoad. The caller builds the MultipartBody.Part, including
     * its form field name and content, and the reply is parsed into StringDataModel.
     */
    @Multipart
    @POST("AdminManage/upLoad")
    Observable<StringDataModel> upLoad(@Part MultipartBody.Part file);


    /**
     * Returns the raw ResponseBody instead of a Gson model, so the caller reads the image bytes
     * and must close the body itself. imagePath fills the {image_path} segment of the POST URL.
     */
    @POST("image/{image_path}")
    Observable<ResponseBody> downLoadImg(@Path("image_path") String imagePath);


    /**
     * 上传身份信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HardwareInfoModel> hardwareLogin(@FieldMap Map<String, String> params);

    /**
     * This method and the other form posts to "api" (seven in all, counting hardwareLogin above)
     * share one URL. Only the fields in params tell the server which operation is wanted. The
     * method called decides only which model Gson parses the reply into.
     */
    @FormUrlEncoded
    @POST("api")
    /**
     * 车辆分组
     */
    Observable<VehicleGroupingModel> getVehicleGrouping(@FieldMap Map<String, String> params);


    /**
     * 异常震动上报
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api")
    Observable<EventDataModel> abnormalVibration(@FieldMap Map<String, String> params);

    /**
     * 获取历史轨迹
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api")
    Observable<DatePathModel> getTrackData(@FieldMap Map<String, String> params);

    /**
     * 车辆信息列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api")
    Observable<VehicleInformationListModel> vehicleInformationList(@FieldMap Map<String, String> params);

    /**
     * 获取开机发送的位置
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api")
    Observable<MyPathModel> myPath(@FieldMap Map<String, String> params);

    /**
     * 实时位置
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api")
    Observable<PositionOfVehicleModel> realTimePositionOfVehicle(@FieldMap Map<String, String> params);

    /**
     * Takes no arguments, so the request depends only on the base URL and, when built by
     * NetCommon.getApi, the token header.
     */
    @GET("FrontInterface/getIcon")
    Observable<MainImageModel> getIcon();

    /**
     * Paging values are sent as query strings. For example, pageNum "1" and pageSize "10" request
     * api/home/hotProductList?pageNum=1&pageSize=10 relative to the base URL.
     */
    @GET("api/home/hotProductList")
    Observable<HomeHotDataModel> homePopularData(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

}
