/*
 * Suspend wrappers that pass their arguments unchanged to the matching api methods inside tryHttp,
 * covering listing, paged favourites, detail, and collecting or uncollecting cases.
 */
package com.zz.martin.repo

import com.zz.martin.ext.tryHttp

class CaseCloudLibRepo : BaseRepo() {

    suspend fun getCaseCloudLibData(size: Int) = tryHttp {
        api.getCaseCloudLibData(size)
    }

    suspend fun getMyCollectCaseCloudLibData(pageNum: Int, pageSize: Int) = tryHttp {
        api.getMyCollectCaseCloudLibData(pageNum, pageSize)
    }

    suspend fun getCaseCloudLibDetail(id: String) = tryHttp {
        api.getCaseCloudLibDetail(id)
    }

    /**
     * Collecting takes an Int id, unlike the String id used for detail.
     */
    suspend fun collectCaseCloudLib(id: Int) = tryHttp {
        api.collectCaseCloudLib(id)
    }

    suspend fun cancelCollectCaseCloudLib(id: Int) = tryHttp {
        api.cancelCollectCaseCloudLib(id)
    }
}
