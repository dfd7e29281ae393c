/*
 * Holds one page of a doctor's consent forms as RecordsBean entries, each with the form's id and
 * name, the patient's name and an int sign state. A record carries no content, signatures or
 * videos; those fields are in GetInformedConsentFormDetailsBean.
 */
package com.ralmeno.infinity.app.bean;

import java.util.ArrayList;

public class GetInformedConsentFormPage {
    private ArrayList<RecordsBean> records;

    public ArrayList<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<RecordsBean> records) {
        this.records = records;
    }

    /**
     * A consent form of the doctor; signState 0 is signed.
     */
    public static class RecordsBean {
        private int id;
        private String informedName;
        private String patientName;
        /**
         * An int that stays 0 when the JSON omits the key, which then reads as signed.
         */
        private int signState;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInformedName() {
            return informedName;
        }

        public void setInformedName(String informedName) {
            this.informedName = informedName;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public int getSignState() {
            return signState;
        }

        public void setSignState(int signState) {
            this.signState = signState;
        }
    }
}
