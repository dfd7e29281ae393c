/*
 * Holds one configuration record as plain mutable state. The record has metadata fields (status,
 * revision, creator and updater with their times, id, platform number, module and department
 * identifiers), a raw text payload in dataJson and a DataBean of nine string values. Every
 * accessor reads or writes exactly one field directly, with no checks, conversion or copying, so
 * the object reports whatever a caller last set. The class never keeps dataJson and data in step:
 * each changes only through its own setter.
 */
package com.ralmeno.infinity.app.bean;

public class SetDoctorBj {

    /**
     * Each String and Object field starts null until its setter runs. The int fields revision, id
     * and applicationPlatform start at 0, so an unset value reads the same as an explicit 0.
     */
    private String dataStatus;
    private int revision;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    /**
     * This field is typed Object, so any value can be stored here. Callers must check its runtime
     * type before casting it.
     */
    private Object remark;
    private int id;
    private int applicationPlatform;
    private String copywritingApplicationModule;
    /**
     * This is kept as an unparsed string. Nothing here fills data from it or rewrites it when data
     * changes.
     */
    private String dataJson;
    private String deptId;
    /**
     * This is null until setData is called. getData returns the same DataBean instance that was
     * stored, so edits made through that reference show up in this record.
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

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is, including null, without copying the DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class, so it holds no reference to an enclosing SetDoctorBj. It
     * can be built and filled on its own, then attached with setData.
     */
    public static class DataBean {
        /**
         * The six authBackground fields form First, Second and Third variants for both App and
         * Pad. Each is independent and stays null until its own setter runs.
         */
        private String authBackgroundFirstApp;
        private String authBackgroundSecondApp;
        private String authBackgroundThirdApp;
        private String authBackgroundFirstPad;
        private String authBackgroundSecondPad;
        private String authBackgroundThirdPad;
        /**
         * The field is spelled conent, and its accessors are getConent and setConent. Anything
         * that matches properties by name must use that exact spelling.
         */
        private String conent;
        private String doctorCertificationInstructionsPadPic;
        private String doctorCertificationInstructionsAppPic;

        /**
         * The accessor pairs are declared in a different order from the fields, but each pair
         * touches only its own field.
         */
        public String getDoctorCertificationInstructionsPadPic() {
            return doctorCertificationInstructionsPadPic;
        }

        public void setDoctorCertificationInstructionsPadPic(String doctorCertificationInstructionsPadPic) {
            this.doctorCertificationInstructionsPadPic = doctorCertificationInstructionsPadPic;
        }

        public String getDoctorCertificationInstructionsAppPic() {
            return doctorCertificationInstructionsAppPic;
        }

        public void setDoctorCertificationInstructionsAppPic(String doctorCertificationInstructionsAppPic) {
            this.doctorCertificationInstructionsAppPic = doctorCertificationInstructionsAppPic;
        }

        public String getAuthBackgroundFirstPad() {
            return authBackgroundFirstPad;
        }

        public void setAuthBackgroundFirstPad(String authBackgroundFirstPad) {
            this.authBackgroundFirstPad = authBackgroundFirstPad;
        }

        public String getAuthBackgroundSecondPad() {
            return authBackgroundSecondPad;
        }

        public void setAuthBackgroundSecondPad(String authBackgroundSecondPad) {
            this.authBackgroundSecondPad = authBackgroundSecondPad;
        }

        public String getAuthBackgroundThirdPad() {
            return authBackgroundThirdPad;
        }

        public void setAuthBackgroundThirdPad(String authBackgroundThirdPad) {
            this.authBackgroundThirdPad = authBackgroundThirdPad;
        }

        public String getAuthBackgroundFirstApp() {
            return authBackgroundFirstApp;
        }

        public void setAuthBackgroundFirstApp(String authBackgroundFirstApp) {
            this.authBackgroundFirstApp = authBackgroundFirstApp;
        }

        public String getAuthBackgroundSecondApp() {
            return authBackgroundSecondApp;
        }

        public void setAuthBackgroundSecondApp(String authBackgroundSecondApp) {
            this.authBackgroundSecondApp = authBackgroundSecondApp;
        }

        public String getAuthBackgroundThirdApp() {
            return authBackgroundThirdApp;
        }

        public void setAuthBackgroundThirdApp(String authBackgroundThirdApp) {
            this.authBackgroundThirdApp = authBackgroundThirdApp;
        }

        public String getConent() {
            return conent;
        }

        public void setConent(String conent) {
            this.conent = conent;
        }
    }
}
