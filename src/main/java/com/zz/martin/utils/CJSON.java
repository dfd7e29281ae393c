package com.zz.martin.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A server reply: the envelope {code, msg, data} as a fastjson JSONObject. Retrofit reads it
 * through {@link ConverterFactory}.
 */
public class CJSON extends JSONObject {

    private static final Gson GSON = new Gson();

    public CJSON() {
        super();
    }

    public CJSON(Map<String, Object> map) {
        super(map);
    }

    /** Parses a reply text; null text gives null. */
    public static CJSON parse(String text) {
        if (text == null) return null;
        JSONObject obj = JSON.parseObject(text);
        return obj == null ? null : new CJSON(obj.getInnerMap());
    }

    /** The envelope's data as a T, or null when it has no data. */
    public static <T> T getResults(JSONObject json, Class<T> clazz) {
        String data = dataText(json);
        return data == null ? null : GSON.fromJson(data, clazz);
    }

    /** The envelope's data list as an ArrayList of T, or null when it has no data. */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> getResultsArray(JSONObject json, Class<T> clazz) {
        String data = dataText(json);
        if (data == null) return null;
        return (ArrayList<T>) GSON.fromJson(data, TypeToken.getParameterized(ArrayList.class, clazz).getType());
    }

    /** The data of a reply text as a JSON text (a string value as it is), or null when absent. */
    public static String getResultStr(String json) {
        JSONObject obj = json == null ? null : JSON.parseObject(json);
        return obj == null ? null : obj.getString("data");
    }

    /**
     * The untyped data of a reply text. Numbers come back as Double (the callers read amounts);
     * objects and lists as fastjson values.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getResults(String json) {
        JSONObject obj = json == null ? null : JSON.parseObject(json);
        Object data = obj == null ? null : obj.get("data");
        if (data instanceof Number) data = ((Number) data).doubleValue();
        return (T) data;
    }

    /** The envelope's message. */
    public static String getMessage(JSONObject json) {
        return json == null ? null : json.getString("msg");
    }

    private static String dataText(JSONObject json) {
        Object data = json == null ? null : json.get("data");
        if (data == null) return null;
        return data instanceof String ? GSON.toJson(data) : JSON.toJSONString(data);
    }

    /**
     * Retrofit converter for CJSON replies: the body text goes to fastjson. Added before the Gson
     * converter, which would read a Map subclass with numbers as doubles.
     */
    public static class ConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != CJSON.class) return null;
            return (Converter<ResponseBody, CJSON>) body -> {
                try {
                    return parse(body.string());
                } finally {
                    body.close();
                }
            };
        }
    }
}
