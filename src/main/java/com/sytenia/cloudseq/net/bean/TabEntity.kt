/*
 * Passes a fixed title and the selected and unselected icon resource IDs to CommonTabLayout
 * through CustomTabEntity.
 */
package com.sytenia.cloudseq.net.bean

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
