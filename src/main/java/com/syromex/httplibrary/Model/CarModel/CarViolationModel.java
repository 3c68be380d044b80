/*
 * Adds nothing to BaseModel, so only the base response fields are parsed.
 */
package com.syromex.httplibrary.Model.CarModel;

import com.syromex.baselibrary.base.BaseModel;

public class CarViolationModel extends BaseModel {
}
