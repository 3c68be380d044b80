/*
 * Wraps one answer holding a single DataBean with five int switches and three emergency contact
 * strings. There are no setters, so these values only reflect what the response carried.
 */
package com.syromex.httplibrary.Model.CarModel;

import com.syromex.baselibrary.base.BaseModel;

/**
 * Anti-theft settings. Each switch is 1 when on and any other value when off.
 */
public class CarBurglarModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The five switches share one rule: only 1 counts as on, so 0 and 2 both read as off.
         */
        private int battery_abnormality;
        private int parking_shock;
        private int driving_vibration;
        private int start_stop_reminder;
        private int voice_reminder;
        /**
         * The contacts are three fixed slots, each with its own getter rather than a list; this
         * class gives an absent slot no default.
         */
        private String emergency_contact1;
        private String emergency_contact2;
        private String emergency_contact3;

        public int getBattery_abnormality() {
            return battery_abnormality;
        }

        public int getParking_shock() {
            return parking_shock;
        }

        public int getDriving_vibration() {
            return driving_vibration;
        }

        public int getStart_stop_reminder() {
            return start_stop_reminder;
        }

        public int getVoice_reminder() {
            return voice_reminder;
        }

        public String getEmergency_contact1() {
            return emergency_contact1;
        }

        public String getEmergency_contact2() {
            return emergency_contact2;
        }

        public String getEmergency_contact3() {
            return emergency_contact3;
        }
    }
}
