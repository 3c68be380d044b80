package com.syromex.httplibrary.Model.CarModel;

import com.syromex.baselibrary.base.BaseModel;

/**
 * No member of this answer is read; only its types are named.
 */
public class CarInfoByHardwareModel extends BaseModel {

    public static class DataBean {

        public static class CarInfoListBean {
        }
    }
}
