/*
 * Five membership tiers as singleton objects, so a when over VIPLevel can be exhaustive.
 */
package com.ralmeno.infinity.app.ui.mine

sealed interface VIPLevel {
    data object GeneralUser : VIPLevel
    data object DoctorUser : VIPLevel
    data object VIPUser : VIPLevel
    data object SVIPUser : VIPLevel
    data object LimitVIPUser : VIPLevel
}
