/*
 * Wraps one answer whose DataBean carries three parts: the price list, the user's cards and one
 * description with a title and HTML value. All are read through getters, with no setters.
 */
package com.syromex.httplibrary.Model.CarModel.Oil;

import com.syromex.baselibrary.base.BaseModel;

import java.util.List;

public class OilCardModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PriceBean> price;
        private List<CardListBean> card_list;
        private DescBean desc;

        public List<PriceBean> getPrice() {
            return price;
        }

        public List<CardListBean> getCard_list() {
            return card_list;
        }

        public DescBean getDesc() {
            return desc;
        }

        /**
         * Declares no fields, so each price entry carries nothing readable beyond its place in the
         * list.
         */
        public static class PriceBean {
        }

        public static class CardListBean {

            /**
             * The card's id, the value that tells one card apart from another.
             */
            private int id;
            /**
             * "1" Sinopec, "2" PetroChina.
             */
            private String oil_card_type;
            /**
             * Kept as text, so leading zeros and digit counts past the range of int or long
             * survive intact.
             */
            private String oil_card_number;

            public int getId() {
                return id;
            }

            /**
             * The type is text, so compare it with "1" or "2", not with the numbers 1 or 2.
             */
            public String getOil_card_type() {
                return oil_card_type;
            }

            public String getOil_card_number() {
                return oil_card_number;
            }
        }

        public static class DescBean {

            private String title;
            /**
             * HTML text.
             */
            private String value;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
