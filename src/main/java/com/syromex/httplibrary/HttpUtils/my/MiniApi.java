package com.syromex.httplibrary.HttpUtils.my;

import com.syromex.baselibrary.base.BaseModel;
import com.syromex.httplibrary.Model.MyModel.Intelligent.IntelligentModel;
import com.syromex.httplibrary.Model.MyModel.OriCar.OilCardRechargeModel;
import com.syromex.httplibrary.Model.MyModel.login.ForgetPwdModel;
import com.syromex.httplibrary.Model.MyModel.login.GetCodeModel;
import com.syromex.httplibrary.Model.MyModel.login.LoginModel;
import com.syromex.httplibrary.Model.MyModel.login.RegisteredModel;
import com.syromex.httplibrary.Model.MyModel.user.UpdateUserInfoModel;
import com.syromex.httplibrary.Model.MyModel.user.UserInfoModel;
import com.syromex.httplibrary.Model.common.StringDataModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 功能：我的网络请求接口｛登录注册，发送验证码｝
 */
public interface MiniApi {
    //login

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("FrontInterface/GetCode")
    Observable<GetCodeModel> postGetCode(@FieldMap Map<String, String> map);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("User/login")
    Observable<LoginModel> postLogin(@FieldMap Map<String, String> map);

    /**
     * 注册接口
     */
    @FormUrlEncoded
    @POST("User/registered")
    Observable<RegisteredModel> postRegistered(
            @Header("code_token") String code_token,
            @FieldMap Map<String, String> map
    );

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("User/resetPassword")
    Observable<ForgetPwdModel> resetPassword(
            @Header("code_token") String code_token,
            @FieldMap Map<String, String> map
    );

    //user
    /**
     * user验证码
     */
    @FormUrlEncoded
    @POST("User/userGetCode")
    Observable<StringDataModel> userGetCode(@FieldMap Map<String, String> map);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("User/addFeedback")
    Observable<BaseModel> addFeedback(@FieldMap Map<String, String> map);

    /**
     * 智能盒子参数查询
     */
    @FormUrlEncoded
    @POST("User/smartBoxOpera")
    Observable<IntelligentModel> smartBoxOpera(@FieldMap Map<String, String> map);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("User/paymentOpera")
    Observable<BaseModel> updatePaymentOpera(@FieldMap Map<String, String> map);


    //user 我的
    /**
     * 获取用户资料
     */
    @FormUrlEncoded
    @POST("User/getUserInfo")
    Observable<UserInfoModel> getUserInfo(@FieldMap Map<String, String> map);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("User/updatePassword")
    Observable<BaseModel> updatePassword(@FieldMap Map<String, String> map);

    /**
     * 修改用户资料
     */
    @FormUrlEncoded
    @POST("User/updateUserInfo")
    Observable<UpdateUserInfoModel> updateUserInfo(@FieldMap Map<String, String> map);

    /**
     * 修改用户绑定手机号
     */
    @FormUrlEncoded
    @POST("User/updateBindingPhone")
    Observable<BaseModel> updateBindingPhone(
            @Header("code_token") String code_token,
            @FieldMap Map<String, String> map
    );

    /**
     * 智能盒子操作（带验证码令牌）
     */
    @FormUrlEncoded
    @POST("User/smartBoxOpera")
    Observable<BaseModel> updateSmartBoxOpera(
            @Header("code_token") String code_token,
            @FieldMap Map<String, String> map
    );

    /**
     * 油卡充值记录查询
     */
    @FormUrlEncoded
    @POST("User/queryOilCardRechargeRecord")
    Observable<OilCardRechargeModel> queryOilCardRechargeRecord(@FieldMap Map<String, String> map);
}
