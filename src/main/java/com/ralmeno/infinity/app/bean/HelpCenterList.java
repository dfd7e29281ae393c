/*
 * Wraps the help center reply as a list of entries. Each entry pairs a video id with the full
 * video record, held as a GetVideosListBean.
 */
package com.ralmeno.infinity.app.bean;

import java.util.ArrayList;

public class HelpCenterList {
    /**
     * Null, not empty, until setList is called.
     */
    private ArrayList<HelpCenterBean> list;

    public ArrayList<HelpCenterBean> getList() {
        return list;
    }

    public void setList(ArrayList<HelpCenterBean> list) {
        this.list = list;
    }

    public static class HelpCenterBean {
        private int videoId;
        /**
         * Null until set, so check it before reading the title or cover through it.
         */
        private GetVideosListBean videoRecord;

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public GetVideosListBean getVideoRecord() {
            return videoRecord;
        }

        public void setVideoRecord(GetVideosListBean videoRecord) {
            this.videoRecord = videoRecord;
        }
    }
}
