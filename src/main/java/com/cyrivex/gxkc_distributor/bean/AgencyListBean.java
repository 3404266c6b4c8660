/*
 * Holds three separate lists of provinces, cities and towns, each entry known by its name.
 * Provinces and cities carry an int isSelect that can be set in place; towns have only a name.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class AgencyListBean {
    private List<Province> provinces;
    private List<City> cities;
    private List<Town> towns;

    public List<Province> getProvinces() {
        return provinces;
    }

    public List<City> getCities() {
        return cities;
    }

    public List<Town> getTowns() {
        return towns;
    }

    public static class Province {
        private String provinceName;
        /**
         * isSelect is an int, so an entry whose value was never set reads 0.
         */
        private int isSelect;

        public String getProvinceName() {
            return provinceName;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }

    public static class City {
        private String cityName;
        private int isSelect;

        public String getCityName() {
            return cityName;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }

    public static class Town {
        /**
         * Towns carry no selection state.
         */
        private String townName;

        public String getTownName() {
            return townName;
        }
    }
}
