package com.syromex.httplibrary.HttpUtils.home;

import com.syromex.baselibrary.base.BaseModel;
import com.syromex.httplibrary.Model.HomeModel.ActivityListModel;
import com.syromex.httplibrary.Model.HomeModel.BannerModel;
import com.syromex.httplibrary.Model.HomeModel.CarBeautyModel;
import com.syromex.httplibrary.Model.HomeModel.DriverListModel;
import com.syromex.httplibrary.Model.HomeModel.NearStoreModel;
import com.syromex.httplibrary.Model.HomeModel.NearStoreTopModel;
import com.syromex.httplibrary.Model.HomeModel.NewsListModel;
import com.syromex.httplibrary.Model.HomeModel.NoticeListDetailModel;
import com.syromex.httplibrary.Model.HomeModel.StoreInfoModel;
import com.syromex.httplibrary.Model.HomeModel.StoreServiceModel;
import com.syromex.httplibrary.Model.common.StringDataModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 首页
 */
public interface HomeApi {


    /**
     * 取出最上面的两个信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("FrontInterface/getCarBeauty")
    Observable<NearStoreTopModel> getStoreClassification(@FieldMap Map<String, String> params);

    /**
     * 获取附近门店
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("FrontInterface/getCarBeauty")
    Observable<NearStoreModel> getNearbyStores(@FieldMap Map<String, String> params);

    /**
     * 获取门店信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("FrontInterface/getCarBeauty")
    Observable<StoreInfoModel> getStoreInfo(@FieldMap Map<String, String> params);

    /**
     * 获取门店服务
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("FrontInterface/getCarBeauty")
    Observable<StoreServiceModel> getStoreService(@FieldMap Map<String, String> params);

    /**
     * 获取轮播图
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("FrontInterface/getBanner")
    Observable<BannerModel> getBanner(@FieldMap Map<String, String> params);

    /**
     * 获取汽车美容信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("FrontInterface/getCarBeauty")
    Observable<CarBeautyModel> getCarBeauty(@FieldMap Map<String, String> params);

    /**
     * 获取驾驶证信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("User/driverLicenseOpera")
    Observable<DriverListModel> driverLicenseOpera(@FieldMap Map<String, String> params);

    /**
     * 更新驾驶证类型
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("User/driverLicenseOpera")
    Observable<BaseModel> updateDriverLicenseOpera(@FieldMap Map<String, String> params);

    /**
     * 获取全部通知消息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("User/getUserNotice")
    Observable<NewsListModel> getUserNotice(@FieldMap Map<String, String> params);

    /**
     * 获取单个通知消息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("User/getUserNotice")
    Observable<NoticeListDetailModel> getUserNoticeDetail(@FieldMap Map<String, String> params);

    /**
     * 获取活动消息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("User/getActivity")
    Observable<ActivityListModel> getActivity(@FieldMap Map<String, String> params);

    /**
     * 获取商城的token
     *
     * @return
     */
    @POST("User/getMallToken")
    Observable<StringDataModel> getMallToken();

}
