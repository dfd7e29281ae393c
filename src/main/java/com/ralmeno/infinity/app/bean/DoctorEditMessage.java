package com.ralmeno.infinity.app.bean;

import java.util.List;

/**
 * One certification parameter; name holds the value the doctor gives it. paramType 2 picks the
 * value from optionsList.
 */
public class DoctorEditMessage {
    private String paramName;
    private int paramType;
    private List<OptionsListBean> optionsList;
    private String name;

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public int getParamType() {
        return paramType;
    }

    public void setParamType(int paramType) {
        this.paramType = paramType;
    }

    public List<OptionsListBean> getOptionsList() {
        return optionsList;
    }

    public void setOptionsList(List<OptionsListBean> optionsList) {
        this.optionsList = optionsList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class OptionsListBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /** The text the option picker shows and writes back as the value. */
        public String provideText() {
            return name;
        }
    }
}
