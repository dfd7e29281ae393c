/*
 * Hands CommonTabLayout a tab's title and its selected and unselected icon resources exactly as
 * they were passed to the constructor.
 */
package com.zz.martin.entity

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A tab of CommonTabLayout; icons of 0 mean none.
 */
class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
