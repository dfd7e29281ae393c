/*
 * Reply envelope whose data is a MyCollectItem list, or null.
 */
package com.zz.martin.bean

data class MyCollectItemResp(
    override val code: String,
    override val msg: String,
    override val data: List<MyCollectItem>?
) : BaseResp<List<MyCollectItem>?>
