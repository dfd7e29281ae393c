/*
 * True for a null collection as well as an empty one.
 */
package com.zz.martin.utils

object CollectionUtils {
    @JvmStatic
    fun isNullOrEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()
}
