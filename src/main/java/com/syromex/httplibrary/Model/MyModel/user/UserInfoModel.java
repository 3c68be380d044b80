/*
 * Gson fills the public userModel field from the response's "data" key, which @SerializedName maps
 * to this field.
 */
package com.syromex.httplibrary.Model.MyModel.user;

import com.google.gson.annotations.SerializedName;
import com.syromex.baselibrary.base.BaseModel;

public class UserInfoModel extends BaseModel {

    @SerializedName("data")
    public UserModel userModel;

}
