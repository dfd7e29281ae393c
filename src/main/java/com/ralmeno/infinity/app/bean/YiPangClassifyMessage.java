/*
 * Carries one chair-side content item, with one slot for each kind of content: a video, a process
 * atlas, a product and rich text. conentType says which slot to read, and slots that were not set
 * stay null. The product slot uses HomeProjectBean from another package.
 */
package com.ralmeno.infinity.app.bean;

import com.zz.martin.bean.HomeProjectBean;

/**
 * One chair-side content: conentType 2 video, 3 process atlas, 4 product, 5 rich text.
 */
public class YiPangClassifyMessage {
    private int id;
    /**
     * An int, so an unset type reads 0, which names none of the slots. No slot is matched to the
     * type code here.
     */
    private int conentType;
    private GetVideosListBean videoRecord;
    /**
     * Reuses the process atlas record type, so its processAtlasType and picStr follow the same
     * rules as in ProcessPhotosBeans.
     */
    private ProcessPhotosBeans.RecordsBean processAtlasRecord;
    private HomeProjectBean product;
    /**
     * Null until set. Check it before reading the rich text for type 5.
     */
    private RichContent richTextContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getConentType() {
        return conentType;
    }

    public void setConentType(int conentType) {
        this.conentType = conentType;
    }

    public GetVideosListBean getVideoRecord() {
        return videoRecord;
    }

    public void setVideoRecord(GetVideosListBean videoRecord) {
        this.videoRecord = videoRecord;
    }

    public ProcessPhotosBeans.RecordsBean getProcessAtlasRecord() {
        return processAtlasRecord;
    }

    public void setProcessAtlasRecord(ProcessPhotosBeans.RecordsBean processAtlasRecord) {
        this.processAtlasRecord = processAtlasRecord;
    }

    public HomeProjectBean getProduct() {
        return product;
    }

    public void setProduct(HomeProjectBean product) {
        this.product = product;
    }

    public RichContent getRichTextContent() {
        return richTextContent;
    }

    public void setRichTextContent(RichContent richTextContent) {
        this.richTextContent = richTextContent;
    }
}
