package com.syromex.carmodule.Bean.car;

import java.util.List;

public class CarJsonModel {

    private int I;
    private String N;
    private String L;
    /**
     * The field is named List, the same as the type. setList stores the given list directly, with
     * no copy and no null check.
     */
    private List<ItemCar> List;

    public int getI() {
        return I;
    }

    public void setI(int i) {
        this.I = i;
    }

    public String getN() {
        return N;
    }

    public void setN(String n) {
        this.N = n;
    }

    public String getL() {
        return L;
    }

    public void setL(String l) {
        this.L = l;
    }

    public java.util.List<ItemCar> getList() {
        return List;
    }

    public void setList(java.util.List<ItemCar> list) {
        List = list;
    }

    /**
     * Static nested class, so its instances need no enclosing CarJsonModel.
     */
    public static class ItemCar {

        private int I;
        private String N;
        private java.util.List<Series> List;

        public int getI() {
            return I;
        }

        public void setI(int i) {
            this.I = i;
        }

        public String getN() {
            return N;
        }

        public void setN(String n) {
            this.N = n;
        }

        public java.util.List<Series> getList() {
            return List;
        }

        public void setList(java.util.List<Series> list) {
            List = list;
        }

        public static class Series {

            private int I;
            private String N;

            public int getI() {
                return I;
            }
            public void setI(int i) {
                this.I = i;
            }

            public String getN() {
                return N;
            }

            public void setN(String n) {
                this.N = n;
            }
        }
    }
}
