/*
 * Namespaces GridFourBean, which holds one grid picture's url and returns it unchanged.
 */
package com.ralmeno.infinity.app.bean;

public class GridBean {

    public static class GridFourBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
