/*
 * Wraps a nullable list of HomeProjectBean records in one holder.
 */
package com.zz.martin.bean

/**
 * Callers must handle records being null as well as empty.
 */
class HomeProjectListBean(
    val records: List<HomeProjectBean>?
)
