package com.zz.martin.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 应用资源获取获取工具类
 */
public class ResourcesUtils {

    /**
     * 返回一个字符串
     * 
     * @param resourceId 资源ID
     * @return String
     */
    public static String getString(int resourceId) {
        return AppUtils.getContext().getResources().getString(resourceId);
    }

    /**
     * 返回一个字符串数组
     * 
     * @param resourceId 资源ID
     * @return String[]
     */
    public static String[] getStringArray(int resourceId) {
        return AppUtils.getContext().getResources().getStringArray(resourceId);
    }

    /**
     * 返回图片
     * 
     * @param resourceId 资源ID
     * @return Drawable
     */
    public static Drawable getDrawable(int resourceId) {
        return AppUtils.getContext().getResources().getDrawable(resourceId);
    }

    /**
     * 返回颜色值
     * 
     * @param resourceId 资源ID
     * @return Color
     */
    public static int getColor(int resourceId) {
        return AppUtils.getContext().getResources().getColor(resourceId);
    }

    /**
     * 返回颜色值
     * 
     * @param resourceId 资源ID
     * @return ColorStateList
     */
    public static ColorStateList getColorStateList(int resourceId) {
        return AppUtils.getContext().getResources().getColorStateList(resourceId);
    }

    /**
     * 返回尺寸大小
     * 
     * @param resourceId 资源ID
     * @return Dimen
     */
    public static int getDimen(int resourceId) {
        return AppUtils.getContext().getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 返回view
     * 
     * @param resId 资源ID
     * @return View
     */
    public static View inflate(int resId) {
        return View.inflate(AppUtils.getContext(), resId, null);
    }

}
