/*
 * Adds nothing to BaseModel; it holds exactly the inherited members.
 */
package com.syromex.httplibrary.Model.MyModel.login;

import com.syromex.baselibrary.base.BaseModel;

public class RegisteredModel extends BaseModel {
}
