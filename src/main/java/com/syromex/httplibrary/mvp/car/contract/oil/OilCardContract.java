/*
 * Links an oil-card screen to its presenter through two requests: queryOilCardAndDesc returns an
 * OilCardModel, and addOilCardRechargeRecord returns a plain BaseModel with no typed data.
 */
package com.syromex.httplibrary.mvp.car.contract.oil;

import com.syromex.baselibrary.base.BaseModel;
import com.syromex.baselibrary.base.BasePresenter;
import com.syromex.baselibrary.base.BaseView;
import com.syromex.httplibrary.Model.CarModel.Oil.OilCardModel;

import java.util.Map;

public interface OilCardContract {
    interface MyView extends BaseView {

        void queryOilCardAndDesc(OilCardModel model);

        /**
         * Each request has its own receiver, so the view can tell the two answers apart.
         */
        void addOilCardRechargeRecord(BaseModel model);

        void showToast(String msg, int status);
    }

    interface MyPersenter extends BasePresenter<OilCardContract.MyView> {
        void queryOilCardAndDesc(Map<String, String> params);

        void addOilCardRechargeRecord(Map<String, String> params);
    }
}
