/*
 * Stand-in for WheelPicker (com.github.gzuliyujiang wheelpicker, not served): gets the date chosen
 * in a DatePicker (month 1-12).
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
