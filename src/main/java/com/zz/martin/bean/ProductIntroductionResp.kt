/*
 * Response envelope whose data is a non-null paginated page of HomeProjectBean items, with Any as
 * the second type argument.
 */
package com.zz.martin.bean

class ProductIntroductionResp(
     override val code: String,
    override val msg: String,
    override val data: BasePaginationData<HomeProjectBean,Any>
):BaseResp<BasePaginationData<HomeProjectBean,Any>>
