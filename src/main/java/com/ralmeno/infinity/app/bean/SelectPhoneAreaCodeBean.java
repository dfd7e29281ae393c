/*
 * Groups phone area codes under one region name. Each AreaCodeListBean pairs a place name with its
 * area code. Only the inner type implements Serializable, so a single entry can be serialized
 * while the outer group cannot.
 */
package com.ralmeno.infinity.app.bean;

import java.io.Serializable;
import java.util.List;

public class SelectPhoneAreaCodeBean {
    private String areaName;
    /**
     * Null until setAreaCodeList is called.
     */
    private List<AreaCodeListBean> areaCodeList;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<AreaCodeListBean> getAreaCodeList() {
        return areaCodeList;
    }

    public void setAreaCodeList(List<AreaCodeListBean> areaCodeList) {
        this.areaCodeList = areaCodeList;
    }

    public static class AreaCodeListBean implements Serializable {
        private String areaName;
        /**
         * Kept as a string, so a leading "+" or leading zeros survive unchanged, unlike in a
         * number type.
         */
        private String areaCode;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }
    }
}
