/*
 * Holds one case atlas folder: its name, its share state and the videos in it, each a
 * GetVideosListBean. getVideoList returns the stored list itself, so edits through it reach this
 * bean.
 */
package com.ralmeno.infinity.app.bean;

import java.util.List;

public class CaseAtlasRecordDetail {
    private String folderName;
    /**
     * Kept as a String, unlike the int shareState of the consent form templates.
     */
    private String shareState;
    private List<GetVideosListBean> videoList;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getShareState() {
        return shareState;
    }

    public void setShareState(String shareState) {
        this.shareState = shareState;
    }

    public List<GetVideosListBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<GetVideosListBean> videoList) {
        this.videoList = videoList;
    }
}
