/*
 * Class with no properties, used as the type of the params field on banner items.
 */
package com.ralmeno.infinity.app.bean

class Params
