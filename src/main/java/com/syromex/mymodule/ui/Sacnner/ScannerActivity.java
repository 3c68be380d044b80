/*
 * Reuses the library's code-scanning screen, reachable by route, and hands each decoded text to
 * the rest of the app as a ScannerEvent on the default EventBus before closing, so subscribers
 * such as the activation-code fields receive it.
 */
package com.syromex.mymodule.ui.Sacnner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vondear.rxfeature.activity.ActivityScanerCode;
import com.vondear.rxtool.view.RxToast;
import com.syromex.mymodule.event.ScannerEvent;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/ScannerActivity")
public class ScannerActivity extends ActivityScanerCode {
    public static void startActivityByRoute() {
        ARouter.getInstance().build("/mine/ScannerActivity")
                .navigation();

    }

    /**
     * 结果处理的回调
     *
     * @param result 结果
     */
    @Override
    public void returnResult(String result) {
        RxToast.success(result);
        ScannerEvent event=new ScannerEvent();
        event.state= ScannerEvent.code;
        event.msg=result;
        // Posted before finish() so subscribers get the text while this screen is still open.
        EventBus.getDefault().post(event);
        finish();
    }
}
