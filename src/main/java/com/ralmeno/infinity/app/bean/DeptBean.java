/*
 * Empty class with no fields or methods of its own, so instances carry no data.
 */
package com.ralmeno.infinity.app.bean;

public class DeptBean {
}
