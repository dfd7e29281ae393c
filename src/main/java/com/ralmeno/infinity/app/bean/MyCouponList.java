/*
 * Pairs a coupon id with its nested coupon record. The record carries the coupon's name and its
 * deduction amount.
 */
package com.ralmeno.infinity.app.bean;

public class MyCouponList {
    private int couponId;
    /**
     * Null until set. Check it before reading the name or amount through it.
     */
    private CouponRecordBean couponRecord;

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public CouponRecordBean getCouponRecord() {
        return couponRecord;
    }

    public void setCouponRecord(CouponRecordBean couponRecord) {
        this.couponRecord = couponRecord;
    }

    public static class CouponRecordBean {
        private String couponName;
        /**
         * An int, so fractional amounts cannot be held. This class does not fix the unit, and an
         * unset amount reads 0.
         */
        private int deductionAmount;

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public int getDeductionAmount() {
            return deductionAmount;
        }

        public void setDeductionAmount(int deductionAmount) {
            this.deductionAmount = deductionAmount;
        }
    }
}
