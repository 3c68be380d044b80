/*
 * Declares the car-related HTTP calls as a Retrofit service. Each method is a form-encoded POST to
 * a path relative to the base URL that NetCar supplies. Each returns an RxJava Observable that
 * emits the response body parsed by Gson. Most methods take a map whose entries become the form
 * fields. getCarChart and gerCarMedicalInfo instead take explicit token and carAccompanyToken
 * headers and a single car_id field, and getCarInfoByHardwareModel also takes a header map. No
 * request is sent until the Observable is subscribed, which NetCar.loadData does on an IO thread.
 */
package com.syromex.httplibrary.HttpUtils.car;

import com.syromex.baselibrary.base.BaseModel;
import com.syromex.httplibrary.Model.CarModel.BatteryModel;
import com.syromex.httplibrary.Model.CarModel.CarAccompanyInfoModel;
import com.syromex.httplibrary.Model.CarModel.CarBurglarModel;
import com.syromex.httplibrary.Model.CarModel.CarChartModel;
import com.syromex.httplibrary.Model.CarModel.CarInfoByHardwareModel;
import com.syromex.httplibrary.Model.CarModel.CarMedicalInfoModel;
import com.syromex.httplibrary.Model.CarModel.CarViolationModel;
import com.syromex.httplibrary.Model.CarModel.CarYearCheckDescModel;
import com.syromex.httplibrary.Model.CarModel.DatePath2Model;
import com.syromex.httplibrary.Model.CarModel.Oil.OilCardModel;
import com.syromex.httplibrary.Model.CarModel.RescueServiceDescModel;
import com.syromex.httplibrary.Model.CarModel.RescueServiceModel;
import com.syromex.httplibrary.Model.CarModel.VehicleInfoModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Two paths each back two methods. User/carBurglar serves getCarBurglar and setCarBurglar, and
 * User/VehicleInfo serves getVehicleInfo and violationRecord. The same endpoint's reply is
 * therefore parsed into a different model depending on which method was called. Any response
 * passed to NetCar.loadData is cast to BaseModel there, so its type must extend BaseModel. When
 * the instance came from NetCar.getApi, that client's network interceptor overwrites the token
 * header given to getCarChart and gerCarMedicalInfo.
 */
public interface CarApi {

    /**
     * 获取车辆硬件信息
     */
    @FormUrlEncoded
    @POST("User/getCarInfo")
    Observable<CarInfoByHardwareModel> getCarInfoByHardwareModel(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> fieldMap);

    /**
     * 根据车辆id,获取车辆的token
     */
    @FormUrlEncoded
    @POST("User/getCarAccompanyInfo")
    Observable<CarAccompanyInfoModel> getCarTokenAndId(@FieldMap Map<String,String> fieldMap);

    /**
     * 获取电池的具体信息
     */
    @FormUrlEncoded
    @POST("User/getBatteryData")
    Observable<BatteryModel> getBatteryData(@FieldMap Map<String, String> fieldMap);

    /**
     * 进行车辆状态的获取
     */
    @FormUrlEncoded
    @POST("User/getCommonData")
    Observable<CarChartModel> getCarChart(@Header("token") String token,
                                          @Header("carAccompanyToken") String carAccompanyToken,
                                          @Field("car_id") String car_id);

    /**
     * 获取行车轨迹
     */
    @FormUrlEncoded
    @POST("User/getDrivingTrack")
    Observable<DatePath2Model> getTrackData2(@FieldMap Map<String, String> fieldMap);

    /**
     * 获取加油卡的信息
     */
    @FormUrlEncoded
    @POST("User/queryOilCardAndDesc")
    Observable<OilCardModel> queryOilCardAndDesc(@FieldMap Map<String, String> fieldMap);

    /**
     * 添加加油卡
     */
    @FormUrlEncoded
    @POST("User/addOilCard")
    Observable<BaseModel> addOilCard(@FieldMap Map<String, String> fieldMap);

    /**
     * 添加加油卡充值记录
     */
    @FormUrlEncoded
    @POST("User/addOilCardRechargeRecord")
    Observable<BaseModel> addOilCardRechargeRecord(@FieldMap Map<String, String> fieldMap);

    /**
     * 车辆防盗信息请求
     */
    @FormUrlEncoded
    @POST("User/carBurglar")
    Observable<CarBurglarModel> getCarBurglar(@FieldMap Map<String, String> fieldMap);

    /**
     * 设置车辆防盗信息
     */
    @FormUrlEncoded
    @POST("User/carBurglar")
    Observable<BaseModel> setCarBurglar(@FieldMap Map<String, String> fieldMap);

    /**
     * 车体安全体检信息
     */
    @FormUrlEncoded
    @POST("User/gerCarMedicalInfo")
    Observable<CarMedicalInfoModel> gerCarMedicalInfo(@Header("token") String token,
                                                      @Header("carAccompanyToken") String carAccompanyToken,
                                                      @Field("car_id") String car_id);

    /**
     * 获取车辆信息
     */
    @FormUrlEncoded
    @POST("User/VehicleInfo")
    Observable<VehicleInfoModel> getVehicleInfo(@FieldMap Map<String, String> fieldMap);

    /**
     * 修改车辆信息
     */
    @FormUrlEncoded
    @POST("User/upVehicleInfo")
    Observable<BaseModel> upVehicleInfo(@FieldMap Map<String, String> fieldMap);

    /**
     * 车辆年审提醒
     */
    @FormUrlEncoded
    @POST("FrontInterface/getCarYearCheckDesc")
    Observable<CarYearCheckDescModel> getCarYearCheckDesc(@FieldMap Map<String, String> fieldMap);

    /**
     * 车辆救援选择
     */
    @FormUrlEncoded
    @POST("FrontInterface/getRescueServiceDesc")
    Observable<RescueServiceDescModel> getRescueServiceDesc(@FieldMap Map<String, String> fieldMap);

    /**
     * 救援记录查询
     */
    @FormUrlEncoded
    @POST("FrontInterface/getRescueService")
    Observable<RescueServiceModel> getRescueService(@FieldMap Map<String, String> fieldMap);

    /**
     * 车辆违章查询
     */
    @FormUrlEncoded
    @POST("User/VehicleInfo")
    Observable<CarViolationModel> violationRecord(@FieldMap Map<String, String> fieldMap);

    // 车辆反馈
    @FormUrlEncoded
    @POST("User/addCarFeedback")
    Observable<BaseModel> addCarFeedback(@FieldMap Map<String, String> fieldMap);
}
