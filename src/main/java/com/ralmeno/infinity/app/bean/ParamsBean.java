/*
 * Turns JSON text into ParamsBean objects using Gson, either directly or after taking a string out
 * of an enclosing JSON object by key. When the key lookup fails, the single-object form returns
 * null while the list form returns an empty list, so callers have to check each result in a
 * different way.
 */
package com.ralmeno.infinity.app.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamsBean {

    public static ParamsBean objectFromData(String str) {

        return new Gson().fromJson(str, ParamsBean.class);
    }

    public static ParamsBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException when the key is absent. The catch below then prints
            // the trace, and the method returns null.
            return new Gson().fromJson(jsonObject.getString(key), ParamsBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<ParamsBean> arrayParamsBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList<ParamsBean> type argument that
        // erasure would otherwise drop, so Gson builds ParamsBean elements instead of generic
        // maps.
        Type listType = new TypeToken<ArrayList<ParamsBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<ParamsBean> arrayParamsBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<ParamsBean>>() {
            }.getType();

            // Only JSONException is caught. Gson's own parse failures are unchecked and reach the
            // caller.
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();


    }
}
