/*
 * Runs in the background and polls a server for new car alerts once a minute, starting ten seconds
 * after creation. On each tick getCarBurglar fetches the user's alert switches and, on success,
 * hands them to getAbnormalVibration. That method fetches the car's hardware event list and picks
 * the first entry of each enabled kind. An entry counts as new when its id differs from the last
 * id saved in shared preferences for that kind, and any new entry leads to one ZDExceptionEvent
 * posted on EventBus. The timer is cancelled in onDestroy.
 */
package com.syromex.acarwith;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.vondear.rxtool.RxSPTool;
import com.syromex.baselibrary.utils.KLog;
import com.syromex.httplibrary.Event.ZDExceptionEvent;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.HttpUtils.common.NetCommon;
import com.syromex.httplibrary.Model.CarModel.CarAccompanyInfoModel;
import com.syromex.httplibrary.Model.CarModel.CarBurglarModel;
import com.syromex.httplibrary.Model.CarModel.EventDataModel;
import com.syromex.httplibrary.config.HttpConfig;
import com.syromex.httplibrary.config.UserConfig;
import com.syromex.httplibrary.utils.CarInfoUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

public class ShakeService extends Service {
    private Timer timer = new Timer();
    /**
     * Milliseconds between ticks: 60 * 1000 = 60,000, one minute.
     */
    private long period = 60 * 1000;
    /**
     * Milliseconds before the first tick: 10 * 1000 = 10,000.
     */
    private long delay = 10 * 1000;

    /**
     * A TimerTask may be scheduled only once; it is scheduled in onCreate, which runs once per
     * service instance.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            getCarBurglar();

        }
    };

    /*
       onBind 是 Service 的虚方法，因此我们必须重写
    */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.i("Robin", "TestTwoService - onBind - Thread = " + Thread.currentThread().getName());
        // Returning null offers no binder to clients that bind to this service.
        return null;
    }

    /*
        Service 创建的时候调用
     */
    @Override
    public void onCreate() {
        super.onCreate();
        KLog.i("开启监听震动");
        // Fixed-delay schedule on the Timer's own thread: each run is timed from when the previous
        // run actually started.
        timer.schedule(timerTask, delay, period);
    }

    /**
     * stopService ends the polling too; the Timer's thread would otherwise outlive the service.
     */
    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Each flag enables its alert kind only when it equals 1; voice_reminder is not tested here
     * and is passed on as the event message.
     */
    public void getAbnormalVibration(int parking_shock, int driving_vibration, int start_stop_reminder, int voice_reminder, int battery_abnormality) {
        CarAccompanyInfoModel.DataBean carAccompanyInfo = CarInfoUtils.getCarAccompanyInfo(this);
        // Without stored accompanying-car info there is no token or car id, so the poll ends here.
        if (carAccompanyInfo == null)
            return;


        // Request template whose two %s slots take the token and the car id; the other fields are
        // fixed.
        String param = "{\"func\":\"3002\",\"token\":\"%s\",\"car_id\":\"%s\",\"date\":\"20\"}";
        String sign = "123";

        Map<String, String> map = new HashMap<>();
        map.put("param", String.format(param, carAccompanyInfo.getCarAccompanyToken(), carAccompanyInfo.getCar_id()));
        map.put("sign", sign);

        NetCommon.loadData(NetCommon.getApi(this, HttpConfig.HARDWAREURL).abnormalVibration(map), new NetListener<EventDataModel>() {
            @Override
            public void onSuccess(EventDataModel eventDataModel) {
                // Any reply other than code 1 with a data list is ignored.
                if (eventDataModel.getCode() == 1 && eventDataModel.getData() != null) {
                    Log.i("日志", "onSuccess: 1");
                    // Set when at least one kind has an id not seen before; several new kinds
                    // still produce only one event.
                    boolean isSend = false;
                    EventDataModel.DataBean parkingShockEvent = null;//停车震动
                    EventDataModel.DataBean startStopRemindEvent = null;//启停提醒
                    EventDataModel.DataBean batteryAbnormalEvent = null;//电池异常

                    Log.i("日志", "onSuccess: 2");
                    // Each kind keeps only its first matching entry, enforced by the null checks.
                    // Example: entries with event 03 and ids 7 then 9, with ExID_01 stored as 7.
                    // Only id 7 is compared, it matches, and nothing is sent for this kind.
                    for (int index = 0; eventDataModel.getData().size() > index; index++) {

                        EventDataModel.DataBean dataBean = eventDataModel.getData().get(index);
                        // Only entries of type 01 are considered.
                        if (dataBean.getType().equals("01")) {
                            // Either the parking switch or the driving switch enables event 03.
                            if ((parking_shock == 1 || driving_vibration == 1) && dataBean.getEvent().equals("03") && parkingShockEvent == null) {
                                //停车震动事件(包含停车震动和行车震动)
                                Log.i("日志", "onSuccess: 31   " + index);
                                parkingShockEvent = dataBean;
                                int exID_01 = RxSPTool.getInt(getApplicationContext(), "ExID_01");
                                if (dataBean.getId() != exID_01) {
                                    Log.i("日志", "isSend = true;");
                                    // Saving the id stops the same entry from being reported again
                                    // on the next tick.
                                    RxSPTool.putInt(getApplicationContext(), "ExID_01", dataBean.getId());
                                    isSend = true;
                                }

                            }

                            // Event 00 is compared with the id kept under ExID_03.
                            if (start_stop_reminder == 1 && dataBean.getEvent().equals("00") && startStopRemindEvent == null) {
                                //启停提醒
                                startStopRemindEvent = dataBean;
                                int exID_03 = RxSPTool.getInt(getApplicationContext(), "ExID_03");
                                if (exID_03 != dataBean.getId()) {
                                    RxSPTool.putInt(getApplicationContext(), "ExID_03", dataBean.getId());
                                    Log.i("日志", "isSend = true;");
                                    isSend = true;
                                }
                            }
                            // Event 01 is compared with the id kept under ExID_05.
                            if (battery_abnormality == 1 && dataBean.getEvent().equals("01") && batteryAbnormalEvent == null) {
                                //电池异常(电压波动唤醒)
                                batteryAbnormalEvent = dataBean;
                                int exID_05 = RxSPTool.getInt(getApplicationContext(), "ExID_05");
                                if (dataBean.getId() != exID_05) {
                                    RxSPTool.putInt(getApplicationContext(), "ExID_05", dataBean.getId());
                                    Log.i("日志", "isSend = true;");
                                    isSend = true;
                                }
                            }

                        }
                    }

                    Log.i("日志", "isSend = " + isSend);
                    if (isSend) {
                        // The voice switch value, as a string, becomes the event message.
                        sendEvent(String.valueOf(voice_reminder));
                    }


                }
            }

            @Override
            public void onFailed(int code, String msg) {
                KLog.i("打印日志" + msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Posts to the default EventBus with state set to ZDExceptionEvent.code and msg set to the
     * given data, so subscribers registered there receive it.
     */
    public void sendEvent(String data) {
        ZDExceptionEvent zdExceptionEvent = new ZDExceptionEvent();
        zdExceptionEvent.state = ZDExceptionEvent.code;
        zdExceptionEvent.msg = data;
        EventBus.getDefault().post(zdExceptionEvent);

    }

    /**
     * 获取移动信息
     */
    public void getCarBurglar() {

        // Without a login token this tick sends nothing; the timer keeps running and retries a
        // minute later.
        if (TextUtils.isEmpty(UserConfig.getToken()))
            return;
        Map<String, String> map = new HashMap<>();
        map.put("token", UserConfig.getToken());
        map.put("type", "1");

        NetCar.loadData(NetCar.getApi(ShakeService.this).getCarBurglar(map), new NetListener<CarBurglarModel>() {
            @Override
            public void onSuccess(CarBurglarModel carBurglarModel) {
                // Only status 1 with data continues to the event query; other replies and failures
                // end the tick.
                if (carBurglarModel.getStatus() == 1 && carBurglarModel.getData() != null) {
                    CarBurglarModel.DataBean dataBean = carBurglarModel.getData();
                    int parking_shock = dataBean.getParking_shock();
                    int driving_vibration = dataBean.getDriving_vibration();
                    int start_stop_reminder = dataBean.getStart_stop_reminder();
                    int voice_reminder = dataBean.getVoice_reminder();
                    int battery_abnormality = dataBean.getBattery_abnormality();
                    getAbnormalVibration(parking_shock, driving_vibration, start_stop_reminder, voice_reminder, battery_abnormality);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
