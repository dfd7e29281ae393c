/*
 * Holds the reply of an upload: a status code, the stored file's url, its stored file name and the
 * name the file had before upload.
 */
package com.ralmeno.infinity.app.bean;

/**
 * The reply of common/ossUpload.
 */
public class UploadPhotosPdfBean {
    /**
     * An int, so an absent code reads 0. Check it before using url.
     */
    private int code;
    private String url;
    private String fileName;
    /**
     * Kept apart from fileName, so the name the user picked can still be shown after the server
     * renames the file.
     */
    private String originalFilename;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getOriginalFilename() {
        return originalFilename;
    }

    public void setOriginalFilename(String originalFilename) {
        this.originalFilename = originalFilename;
    }
}
