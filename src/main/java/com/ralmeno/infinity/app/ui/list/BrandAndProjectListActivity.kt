/*
 * Declares the class BrandAndProjectListActivity with no supertype, body or members.
 */
package com.ralmeno.infinity.app.ui.list

class BrandAndProjectListActivity
