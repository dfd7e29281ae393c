/*
 * Carries one video record: its id, title and cover image, a Chinese and an English video source,
 * and four play flags, one per user tier. Every field is stored and returned unchanged.
 * Implementing Serializable lets a whole instance go where Java serialization is needed, along
 * with its String and int fields.
 */
package com.ralmeno.infinity.app.bean;

import java.io.Serializable;

/**
 * A video. The four *IsPlay flags are "0" when that tier may watch. seletion holds the id while the
 * video is selected in a list, 0 otherwise.
 */
public class GetVideosListBean implements Serializable {
    private int id;
    /**
     * An int, so a new bean reads 0, not selected, until setSeletion stores the id.
     */
    private int seletion;
    private String videoTitle;
    private String coverImage;
    private String chineseVideo;
    private String englishVideo;
    /**
     * The flags are strings, so test them with "0".equals(flag) rather than ==. A flag that was
     * never set is null and matches no value.
     */
    private String ordinaryUsersIsPlay;
    private String authUsersIsPlay;
    private String respectedDoctorIsPlay;
    private String platinumDoctorIsPlay;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * To test selection, compare this with getId(): for id 12, a selected video reads 12 and an
     * unselected one reads 0. A video whose id is itself 0 reads the same either way.
     */
    public int getSeletion() {
        return seletion;
    }

    public void setSeletion(int seletion) {
        this.seletion = seletion;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getChineseVideo() {
        return chineseVideo;
    }

    public void setChineseVideo(String chineseVideo) {
        this.chineseVideo = chineseVideo;
    }

    public String getEnglishVideo() {
        return englishVideo;
    }

    public void setEnglishVideo(String englishVideo) {
        this.englishVideo = englishVideo;
    }

    public String getOrdinaryUsersIsPlay() {
        return ordinaryUsersIsPlay;
    }

    public void setOrdinaryUsersIsPlay(String ordinaryUsersIsPlay) {
        this.ordinaryUsersIsPlay = ordinaryUsersIsPlay;
    }

    public String getAuthUsersIsPlay() {
        return authUsersIsPlay;
    }

    public void setAuthUsersIsPlay(String authUsersIsPlay) {
        this.authUsersIsPlay = authUsersIsPlay;
    }

    public String getRespectedDoctorIsPlay() {
        return respectedDoctorIsPlay;
    }

    public void setRespectedDoctorIsPlay(String respectedDoctorIsPlay) {
        this.respectedDoctorIsPlay = respectedDoctorIsPlay;
    }

    public String getPlatinumDoctorIsPlay() {
        return platinumDoctorIsPlay;
    }

    public void setPlatinumDoctorIsPlay(String platinumDoctorIsPlay) {
        this.platinumDoctorIsPlay = platinumDoctorIsPlay;
    }
}
