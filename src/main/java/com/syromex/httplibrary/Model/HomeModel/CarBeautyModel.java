/*
 * Wraps one answer whose DataBean holds four lists of the same BeautyBean type, one list per
 * group, each read through its own getter.
 */
package com.syromex.httplibrary.Model.HomeModel;

import com.syromex.baselibrary.base.BaseModel;

import java.util.List;

/**
 * The car beauty offers, in four groups.
 */
public class CarBeautyModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * All four groups share BeautyBean, so code that shows one group can show any; a group
         * absent from the response has no list.
         */
        private List<BeautyBean> crystalWaxing;
        private List<BeautyBean> delicateBeauty;
        private List<BeautyBean> discountCar;
        private List<BeautyBean> painting;

        public List<BeautyBean> getCrystalWaxing() {
            return crystalWaxing;
        }

        public List<BeautyBean> getDelicateBeauty() {
            return delicateBeauty;
        }

        public List<BeautyBean> getDiscountCar() {
            return discountCar;
        }

        public List<BeautyBean> getPainting() {
            return painting;
        }

        /**
         * One offer, made of a title, a description and an image URL, all as text.
         */
        public static class BeautyBean {

            private String beauty_title;
            private String beauty_desc;
            private String image_url;

            public String getBeauty_title() {
                return beauty_title;
            }

            public String getBeauty_desc() {
                return beauty_desc;
            }

            public String getImage_url() {
                return image_url;
            }
        }
    }
}
