/*
 * Wraps one page of chair-side content items under records. The list is null until set, not an
 * empty list.
 */
package com.ralmeno.infinity.app.bean;

import java.util.ArrayList;

public class YiPangClassifyMessageList {
    private ArrayList<YiPangClassifyMessage> records;

    public ArrayList<YiPangClassifyMessage> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<YiPangClassifyMessage> records) {
        this.records = records;
    }
}
