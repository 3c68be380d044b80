package com.syromex.httplibrary.Model.common;

import com.syromex.baselibrary.base.BaseModel;

/**
 * An answer whose data is one text: a token, a code_token or the path of an uploaded file.
 */
public class StringDataModel extends BaseModel {

    public String data;

}
