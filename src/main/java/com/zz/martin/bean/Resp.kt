/*
 * Lets each response decide what success means; NoDataResp compares its code with 200.
 */
package com.zz.martin.bean

interface Resp {
    fun success(): Boolean
}
