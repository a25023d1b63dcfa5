/*
 * Pairs one role with its menus, which default to an empty list and a fresh Role.
 */
package com.sytenia.cloudseq.net.bean

class RoleDetail {
    var menuList: List<RoleMenu>? = listOf()
    var role: Role? = Role()
}
