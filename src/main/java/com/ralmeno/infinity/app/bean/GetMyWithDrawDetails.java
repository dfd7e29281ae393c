/*
 * Holds the list stored under the JSON key records, which stays null when that key is absent.
 */
package com.ralmeno.infinity.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetMyWithDrawDetails {
    @SerializedName("records")
    public ArrayList<WithDrawRecord> records;
}
