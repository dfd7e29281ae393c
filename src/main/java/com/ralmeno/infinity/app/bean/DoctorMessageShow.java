/*
 * Holds a doctor's certification as shown on the profile: an int audit state and a rejection
 * reason, the real name, the place split into province, city and area, the certificate, and the
 * extra parameters as AuthInfoJson pairs of a parameter name and its value. Each pair's value
 * field can be filled from either of two JSON keys, so one type reads the lists in both of their
 * forms.
 */
package com.ralmeno.infinity.app.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DoctorMessageShow {
    /**
     * An int code; this bean neither checks it nor maps it to a state.
     */
    private int authState;
    /**
     * Plain text kept beside authState; nothing here clears it when authState changes.
     */
    private String rejectionReason;
    private String realName;
    private String belongingPlaceProvince;
    private String belongingPlaceCity;
    private String belongingPlaceArea;
    private String qualificationCertificate;
    /**
     * The getter returns the stored list itself, not a copy; it is null when the reply has no such
     * key.
     */
    private List<AuthInfoJson> authInfoJson;

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getBelongingPlaceProvince() {
        return belongingPlaceProvince;
    }

    public void setBelongingPlaceProvince(String belongingPlaceProvince) {
        this.belongingPlaceProvince = belongingPlaceProvince;
    }

    public String getBelongingPlaceCity() {
        return belongingPlaceCity;
    }

    public void setBelongingPlaceCity(String belongingPlaceCity) {
        this.belongingPlaceCity = belongingPlaceCity;
    }

    public String getBelongingPlaceArea() {
        return belongingPlaceArea;
    }

    public void setBelongingPlaceArea(String belongingPlaceArea) {
        this.belongingPlaceArea = belongingPlaceArea;
    }

    public String getQualificationCertificate() {
        return qualificationCertificate;
    }

    public void setQualificationCertificate(String qualificationCertificate) {
        this.qualificationCertificate = qualificationCertificate;
    }

    public List<AuthInfoJson> getAuthInfoJson() {
        return authInfoJson;
    }

    public void setAuthInfoJson(List<AuthInfoJson> authInfoJson) {
        this.authInfoJson = authInfoJson;
    }

    /**
     * One submitted parameter. The edit screens submit the value as "name" (DoctorEditMessage), so
     * that key is read too.
     */
    public static class AuthInfoJson {
        private String paramName;
        /**
         * Gson reads value or any alternate key, and if one object carried both, the one parsed
         * last sets the field; when written out, only value is used. For example,
         * {"paramName":"Brand","name":"X"} gives value X.
         */
        @SerializedName(value = "value", alternate = {"name"})
        private String value;

        public String getParamName() {
            return paramName;
        }

        public void setParamName(String paramName) {
            this.paramName = paramName;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
