package com.ralmeno.infinity.app.bean;

/**
 * A chair-side classify shown as an icon on the home page.
 */
public class YiPangChartBeans extends YiPangClassifyType {
}
