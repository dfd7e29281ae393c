/*
 * Holds one informed consent form: its name, the patient's name, phone and case number, the
 * content text, three signature picture fields and the videos linked to it. Each linked video is
 * an InformedConsentFormToVideosBean with its own id, the video id, a visibility flag, a local
 * delete flag, a viewing note and the video record itself. getCover and getTitle read through that
 * record and return null when it is absent.
 */
package com.ralmeno.infinity.app.bean;

import java.util.ArrayList;

public class GetInformedConsentFormDetailsBean {
    private int id;
    private String informedName;
    private String patientName;
    private String patientPhone;
    private String caseNumber;
    private String content;
    /**
     * The three signature fields are set on their own; none is derived from another.
     */
    private String doctorSignPic;
    private String signPic;
    private String familyMembersSignPic;
    /**
     * The getter returns this ArrayList itself, so an entry added through it is added to this
     * form's list.
     */
    private ArrayList<InformedConsentFormToVideosBean> informedConsentFormToVideos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInformedName() {
        return informedName;
    }

    public void setInformedName(String informedName) {
        this.informedName = informedName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDoctorSignPic() {
        return doctorSignPic;
    }

    public void setDoctorSignPic(String doctorSignPic) {
        this.doctorSignPic = doctorSignPic;
    }

    public String getSignPic() {
        return signPic;
    }

    public void setSignPic(String signPic) {
        this.signPic = signPic;
    }

    public String getFamilyMembersSignPic() {
        return familyMembersSignPic;
    }

    public void setFamilyMembersSignPic(String familyMembersSignPic) {
        this.familyMembersSignPic = familyMembersSignPic;
    }

    public ArrayList<InformedConsentFormToVideosBean> getInformedConsentFormToVideos() {
        return informedConsentFormToVideos;
    }

    public void setInformedConsentFormToVideos(ArrayList<InformedConsentFormToVideosBean> informedConsentFormToVideos) {
        this.informedConsentFormToVideos = informedConsentFormToVideos;
    }

    /**
     * A video of the form. isVisible "0" shows it to the patient, "1" hides it; isCanDelete marks a
     * video added on this device and not yet saved.
     */
    public static class InformedConsentFormToVideosBean {
        /**
         * The id of this link entry, kept apart from videoId, which names the video.
         */
        private int id;
        private int videoId;
        /**
         * Text, not int: compare it with "0" or "1" by equals, since == on strings compares
         * references.
         */
        private String isVisible;
        /**
         * Gson maps by field name, so the JSON key is isCanDelete, while the accessors are
         * isCanDelete() and setCanDelete().
         */
        private boolean isCanDelete;
        private String viewingSituation;
        /**
         * May be null; the two getters below check for it before reading.
         */
        private VideoRecordBean videoRecord;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public String getIsVisible() {
            return isVisible;
        }

        public void setIsVisible(String isVisible) {
            this.isVisible = isVisible;
        }

        public boolean isCanDelete() {
            return isCanDelete;
        }

        public void setCanDelete(boolean isCanDelete) {
            this.isCanDelete = isCanDelete;
        }

        public String getViewingSituation() {
            return viewingSituation;
        }

        public void setViewingSituation(String viewingSituation) {
            this.viewingSituation = viewingSituation;
        }

        public VideoRecordBean getVideoRecord() {
            return videoRecord;
        }

        public void setVideoRecord(VideoRecordBean videoRecord) {
            this.videoRecord = videoRecord;
        }

        /**
         * Returns null instead of throwing when videoRecord is missing; for example, an entry with
         * only videoId set gives null here and from getTitle.
         */
        public String getCover() {
            return videoRecord == null ? null : videoRecord.getCoverImage();
        }

        public String getTitle() {
            return videoRecord == null ? null : videoRecord.getVideoTitle();
        }

        /**
         * Adds no fields to the brand zone video record; it gives this class its own nested name
         * for the same fields, which getCover and getTitle read.
         */
        public static class VideoRecordBean extends BrandZoneListBean.BrandZoneItemDetailsBean.VideoRecordBean {
        }
    }
}
