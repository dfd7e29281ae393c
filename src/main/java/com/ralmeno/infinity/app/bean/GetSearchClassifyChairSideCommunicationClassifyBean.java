/*
 * An empty class with no fields or methods, so an instance holds nothing.
 */
package com.ralmeno.infinity.app.bean;

public class GetSearchClassifyChairSideCommunicationClassifyBean {
}
