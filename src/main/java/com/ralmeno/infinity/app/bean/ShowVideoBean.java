package com.ralmeno.infinity.app.bean;

/**
 * Visibility of one video of a consent form, as configureVisibleVideos sends it.
 */
public class ShowVideoBean {
    private int videoId;
    private String isVisible;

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
}
