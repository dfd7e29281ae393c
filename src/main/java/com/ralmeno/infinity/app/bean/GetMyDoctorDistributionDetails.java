/*
 * Holds a public records list that Gson fills from the JSON key records through the SerializedName
 * annotation.
 */
package com.ralmeno.infinity.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetMyDoctorDistributionDetails {

    @SerializedName("records")
    public ArrayList<RecordsBean> records;

}
