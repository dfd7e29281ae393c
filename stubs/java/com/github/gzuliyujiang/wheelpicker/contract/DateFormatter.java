/*
 * Stand-in for WheelPicker (com.github.gzuliyujiang wheelpicker, not served): the text a date
 * wheel shows for each year, month and day.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
