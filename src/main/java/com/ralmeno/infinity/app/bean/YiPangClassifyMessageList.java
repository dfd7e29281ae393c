package com.ralmeno.infinity.app.bean;

import java.util.List;

public class YiPangClassifyMessageList {
    private List<YiPangClassifyMessage> records;

    public List<YiPangClassifyMessage> getRecords() {
        return records;
    }

    public void setRecords(List<YiPangClassifyMessage> records) {
        this.records = records;
    }
}
