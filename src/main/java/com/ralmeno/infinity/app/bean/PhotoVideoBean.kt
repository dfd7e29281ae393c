package com.ralmeno.infinity.app.bean

/**
 * A video cell of the case record grid; it carries no data of its own.
 */
class PhotoVideoBean
