/*
 * Holds the name, place and certificate fields that DoctorMessageShow has, without the audit state
 * and rejection reason. Because authInfoJson is an Object, code that reads it has to test which
 * form it holds before use, since a list and a JSON string need different handling.
 */
package com.ralmeno.infinity.app.bean;

/**
 * Like DoctorMessageShow, with authInfoJson left untyped (the list itself, or its JSON text).
 */
public class DoctorMessageShowNew {
    private String realName;
    private String belongingPlaceProvince;
    private String belongingPlaceCity;
    private String belongingPlaceArea;
    private String qualificationCertificate;
    /**
     * When Gson fills an Object, a JSON array becomes a list of maps and a JSON string becomes a
     * String, so both forms of the reply fit this one field.
     */
    private Object authInfoJson;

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

    public Object getAuthInfoJson() {
        return authInfoJson;
    }

    public void setAuthInfoJson(Object authInfoJson) {
        this.authInfoJson = authInfoJson;
    }
}
