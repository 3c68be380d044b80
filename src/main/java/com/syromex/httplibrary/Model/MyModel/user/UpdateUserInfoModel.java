/*
 * An answer to a user-info update, holding only BaseModel's status and msg.
 */
package com.syromex.httplibrary.Model.MyModel.user;

import com.syromex.baselibrary.base.BaseModel;

public class UpdateUserInfoModel extends BaseModel {
}
