package com.syromex.httplibrary.Model.MyModel.login;

import com.syromex.baselibrary.base.BaseModel;

/**
 * data is the code_token that goes back with the SMS code.
 */
public class GetCodeModel extends BaseModel {

    private String data;

    public String getData() {
        return data;
    }
}
