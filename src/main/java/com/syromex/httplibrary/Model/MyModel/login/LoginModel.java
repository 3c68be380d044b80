/*
 * Binds the response's data key, through Gson's SerializedName, to a public UserModel field beside
 * BaseModel's members.
 */
package com.syromex.httplibrary.Model.MyModel.login;

import com.google.gson.annotations.SerializedName;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.httplibrary.Model.MyModel.user.UserModel;

public class LoginModel extends BaseModel {

    @SerializedName("data")
    public UserModel userModel;

}
