/*
 * Namespaces DataBean, which is one search category tab: a numeric classify code, its display name
 * and a quantity.
 */
package com.ralmeno.infinity.app.bean;

public class TabBeans {

    public static class DataBean {
        /**
         * An int code, so an unset value reads 0.
         */
        private int searchClassify;
        private String searchClassifyName;
        /**
         * An int, so a missing count reads 0 rather than null.
         */
        private int quantity;

        public int getSearchClassify() {
            return searchClassify;
        }

        public void setSearchClassify(int searchClassify) {
            this.searchClassify = searchClassify;
        }

        public String getSearchClassifyName() {
            return searchClassifyName;
        }

        public void setSearchClassifyName(String searchClassifyName) {
            this.searchClassifyName = searchClassifyName;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
