/*
 * Wraps one records list of ColloctVideoItemBeans, which is null until setRecords stores the
 * caller's ArrayList itself.
 */
package com.ralmeno.infinity.app.bean;

import java.util.ArrayList;

public class ColloctVideoBeans {

    private ArrayList<ColloctVideoItemBeans> records;

    public ArrayList<ColloctVideoItemBeans> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<ColloctVideoItemBeans> records) {
        this.records = records;
    }
}
