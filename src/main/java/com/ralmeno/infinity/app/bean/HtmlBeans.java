/*
 * Holds a record whose payload appears in two forms: as raw text in dataJson and as a structured
 * DataBean in data. Nothing in the class keeps the two in step, so setting one leaves the other as
 * it was, and a caller must choose which one to read. The nested DataBean has Object-typed fields
 * plus one String named conent. The separate Conent type wraps only such a String. Every accessor
 * stores or returns the reference directly, with no checks.
 */
package com.ralmeno.infinity.app.bean;

public class HtmlBeans {

    private String dataStatus;
    /**
     * revision, id and applicationPlatform are ints with no initializer, so they read 0 when never
     * set, and 0 cannot be told apart from a real value.
     */
    private int revision;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    /**
     * Typed as Object, so whatever is assigned keeps its runtime type, and a reader must check it
     * before casting.
     */
    private Object remark;
    private int id;
    private int applicationPlatform;
    private String copywritingApplicationModule;
    /**
     * Raw text that this class never parses. Setting it does not fill in data.
     */
    private String dataJson;
    private Object deptId;
    /**
     * Independent of dataJson: setData does not rewrite dataJson, and setDataJson does not rebuild
     * this object.
     */
    private DataBean data;

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getApplicationPlatform() {
        return applicationPlatform;
    }

    public void setApplicationPlatform(int applicationPlatform) {
        this.applicationPlatform = applicationPlatform;
    }

    public String getCopywritingApplicationModule() {
        return copywritingApplicationModule;
    }

    public void setCopywritingApplicationModule(String copywritingApplicationModule) {
        this.copywritingApplicationModule = copywritingApplicationModule;
    }

    public String getDataJson() {
        return dataJson;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }

    public Object getDeptId() {
        return deptId;
    }

    public void setDeptId(Object deptId) {
        this.deptId = deptId;
    }

    /**
     * Returns the stored DataBean itself, or null if setData was never called. Changes made
     * through the result show up in this record.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * A static nested type, so it can be built without an enclosing HtmlBeans. Its Object fields
     * keep any assigned value unchanged and need a type check before use.
     */
    public static class DataBean {

        private Object authBackgroundFirstApp;
        private Object authBackgroundFirstPad;
        private Object authBackgroundSecondApp;
        private Object authBackgroundSecondPad;
        private Object authBackgroundThirdApp;
        private Object authBackgroundThirdPad;
        /**
         * The only String field in DataBean. The accessors getConent and setConent use this exact
         * spelling.
         */
        private String conent;
        private Object doctorCertificationInstructionsAppPic;
        private Object doctorCertificationInstructionsPadPic;

        /**
         * The accessors do not follow the order of the field declarations, but each getter and
         * setter is paired only with the field of the same name.
         */
        public Object getDoctorCertificationInstructionsPadPic() {
            return doctorCertificationInstructionsPadPic;
        }

        public void setDoctorCertificationInstructionsPadPic(Object doctorCertificationInstructionsPadPic) {
            this.doctorCertificationInstructionsPadPic = doctorCertificationInstructionsPadPic;
        }

        public Object getDoctorCertificationInstructionsAppPic() {
            return doctorCertificationInstructionsAppPic;
        }

        public void setDoctorCertificationInstructionsAppPic(Object doctorCertificationInstructionsAppPic) {
            this.doctorCertificationInstructionsAppPic = doctorCertificationInstructionsAppPic;
        }

        public Object getAuthBackgroundFirstPad() {
            return authBackgroundFirstPad;
        }

        public void setAuthBackgroundFirstPad(Object authBackgroundFirstPad) {
            this.authBackgroundFirstPad = authBackgroundFirstPad;
        }

        public Object getAuthBackgroundSecondPad() {
            return authBackgroundSecondPad;
        }

        public void setAuthBackgroundSecondPad(Object authBackgroundSecondPad) {
            this.authBackgroundSecondPad = authBackgroundSecondPad;
        }

        public Object getAuthBackgroundThirdPad() {
            return authBackgroundThirdPad;
        }

        public void setAuthBackgroundThirdPad(Object authBackgroundThirdPad) {
            this.authBackgroundThirdPad = authBackgroundThirdPad;
        }

        public Object getAuthBackgroundFirstApp() {
            return authBackgroundFirstApp;
        }

        public void setAuthBackgroundFirstApp(Object authBackgroundFirstApp) {
            this.authBackgroundFirstApp = authBackgroundFirstApp;
        }

        public Object getAuthBackgroundSecondApp() {
            return authBackgroundSecondApp;
        }

        public void setAuthBackgroundSecondApp(Object authBackgroundSecondApp) {
            this.authBackgroundSecondApp = authBackgroundSecondApp;
        }

        public Object getAuthBackgroundThirdApp() {
            return authBackgroundThirdApp;
        }

        public void setAuthBackgroundThirdApp(Object authBackgroundThirdApp) {
            this.authBackgroundThirdApp = authBackgroundThirdApp;
        }

        public String getConent() {
            return conent;
        }

        public void setConent(String conent) {
            this.conent = conent;
        }
    }

    /**
     * A standalone holder for a single conent String, separate from DataBean. No method here
     * converts between the two.
     */
    public static class Conent {
        private String conent;

        public String getConent() {
            return conent;
        }

        public void setConent(String conent) {
            this.conent = conent;
        }
    }
}
