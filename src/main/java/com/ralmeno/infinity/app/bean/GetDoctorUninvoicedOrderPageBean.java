/*
 * Holds one page of a doctor's orders as RecordsBean entries, each with an order id, the amount
 * paid, the purchase time as text and the VIP name.
 */
package com.ralmeno.infinity.app.bean;

import java.util.ArrayList;

public class GetDoctorUninvoicedOrderPageBean {
    private ArrayList<RecordsBean> records;

    public ArrayList<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        private int id;
        /**
         * Held as a double; the bean does no rounding or currency formatting, so display code sets
         * the decimal places.
         */
        private double paymentAmount;
        private String purchaseTime;
        private String vipName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(double paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public String getPurchaseTime() {
            return purchaseTime;
        }

        public void setPurchaseTime(String purchaseTime) {
            this.purchaseTime = purchaseTime;
        }

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }
    }
}
