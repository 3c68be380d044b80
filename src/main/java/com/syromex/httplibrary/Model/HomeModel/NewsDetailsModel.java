/*
 * An empty subclass: its instances hold only BaseModel's inherited members.
 */
package com.syromex.httplibrary.Model.HomeModel;

import com.syromex.baselibrary.base.BaseModel;

public class NewsDetailsModel extends BaseModel {
}
