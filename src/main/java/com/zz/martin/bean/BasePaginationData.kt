/*
 * Holds one page of results with paging counters; records is nullable, so callers must handle
 * null.
 */
package com.zz.martin.bean

class BasePaginationData<DataT, OrderT>(
    val records: List<DataT>?,
    val total: Int,
    val size: Int,
    val current: Int,
    val orders: List<OrderT>,
    val optimizeCountSql: Boolean,
    val hitCount: Boolean,
    val searchCount: Boolean,
    val pages: Int
)
