/*
 * Central helpers that launch screens, reset the activity stack, manage the login session and hold
 * an in-memory cache of the user's menu permissions. The cache is a list plus a map keyed by
 * fPerms, and both are rebuilt together by updateUserCompanyAuthMenuList. Every lookup and
 * permission check reads only that cache, so before it runs they return false, null or empty
 * results. Session state lives in MyApplication and SPUtils: logoutIn writes it after login, and
 * logout clears it before returning to the SMS login screen.
 */
package com.sytenia.cloudseq.utils

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.sytenia.cloudseq.net.bean.AppMenuList
import com.sytenia.cloudseq.net.bean.LoginBean
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.comm.PublicWebViewActivity
import com.sytenia.cloudseq.ui.home.HomeActivity
import com.sytenia.cloudseq.ui.login.LoginSmsCodeActivity
import com.sytenia.comm.extensions.startActivity
import com.sytenia.comm.utils.ActivityStackManager
import com.sytenia.comm.utils.EventLiveBusUtils
import com.sytenia.comm.utils.JsonUtils
import com.sytenia.comm.utils.SPUtils

object CommUtils {

    fun jumpToPublicWebViewActivity(activity: Activity?, url: String, title: String = "", finish: Boolean = false) {
        val intent = Intent(activity, PublicWebViewActivity::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("TITLE", title)
        activity?.startActivity(intent)
        // The caller is finished only after the new activity is started, so the web view opens
        // before the caller closes.
        if (finish) activity?.finish()
    }

    fun jumpToPublicWebViewActivityForResult(activity: Activity?, activityResultLauncher: ActivityResultLauncher<Intent>?, url: String, title: String = "", finish: Boolean = false) {
        val intent = Intent(activity, PublicWebViewActivity::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("TITLE", title)
        activityResultLauncher?.launch(intent)
        // With a null launcher nothing is launched, yet the caller is still finished when finish
        // is true.
        if (finish) activity?.finish()
    }


    fun jumpToHomeActivity(activity: Activity) {
        val activityStack = ActivityStackManager.getActivityStack()
        if (!activityStack.isEmpty()){
            // Every tracked activity except HomeActivity instances is finished, so an existing
            // home screen survives before a new start is requested.
            activityStack.forEach{
                if (it !is HomeActivity) it.finish()
            }
        }
        activity.startActivity(HomeActivity::class.java)
    }

    fun jumpToSmsLoginActivity(activity: Activity) {
        // Finishes every tracked activity before starting the login screen.
        ActivityStackManager.finishAllActivity()
        activity.startActivity(LoginSmsCodeActivity::class.java)
    }

    fun updateUserCompanyAuthMenuList(menuList: ArrayList<AppMenuList>) {
        // The list and map are cleared and refilled in the same call so they always describe the
        // same menus. Entries with a null fPerms stay in the list but cannot be looked up by key,
        // and for duplicate fPerms the later entry wins in the map. The event is posted only after
        // both are rebuilt.
        mMenuList.clear()
        mMenuList.addAll(menuList)
        menuMap.clear()
        mMenuList.forEach{
            it.fPerms?.let { fPerms ->
                menuMap[fPerms] = it
            }
        }
        EventLiveBusUtils.postEvent("UPDATE_USER_COMPANY_AUTH_MENU_LIST", "")
    }

    fun getMenuList(): ArrayList<AppMenuList> {
        // Returns the backing list itself, so edits made through it change the cache but leave
        // menuMap stale.
        return mMenuList
    }

    fun getAppMenuListByPerms(fPerms: String): AppMenuList? {
        return menuMap[fPerms]
    }

    fun checkMenuPermission(fPerms: String):Boolean{
        val appMenu = menuMap[fPerms]
        // True only when the menu exists and fVisiable is exactly 1; unknown permissions give
        // false.
        return appMenu?.fVisiable != null && appMenu.fVisiable == 1
    }

    fun checkMenuPermission(view: View, fPerms: String):String {
        val appMenu = menuMap[fPerms]
        // Applies the same visibility rule to the view, using GONE so a hidden view takes no
        // space; an unknown permission hides it and returns "".
        val i = appMenu?.fVisiable == 1
        if (i){
            view.visibility = View.VISIBLE
        }else{
            view.visibility = View.GONE
        }
        return appMenu?.fMenuName ?: ""
    }

    fun getChildMenuListByfPerms(fPerms: String, fMenuType: Int): MutableList<AppMenuList> {
        // Example: a match with fId 5 returns the visible entries whose fParentid is 5. If nothing
        // matches, or its fId is null, an empty mutable list is returned.
        val filter = mMenuList.firstOrNull { it.fPerms == fPerms && it.fMenuType == fMenuType }
        val tempList = filter?.fId?.let { getChildByParentId(it) }
        return tempList?.toMutableList() ?: arrayListOf()
    }

    private fun getChildByParentId(fId: Int): List<AppMenuList> {
        return mMenuList.filter { it.fParentid == fId && it.fVisiable == 1 }
    }

    fun getChildByMenuLevelAnfParentId(menuLevel: Int, fId: Int): List<AppMenuList> {
        // Unlike getChildByParentId, this does not filter by fVisiable.
        return mMenuList.filter { it.fMenuLevel == menuLevel && it.fParentid == fId }
    }

    /**
     * 注销
     */
    fun logout(activity: Activity) {
        // Clears the in-memory token and login info and the persisted user; CURRENT_USER_TEL is
        // left as it is.
        MyApplication.instance.accessToken = ""
        MyApplication.instance.mLoginInfo = null
        SPUtils.put("CURRENT_USER", "")
        ActivityStackManager.finishAllActivity()
        activity.startActivity(LoginSmsCodeActivity::class.java)
    }

    fun logoutIn(loginBean: LoginBean) {
        SPUtils.put("show_best_sign_tag", true)
        // Persists the whole login bean as JSON so the session can be read back later, and mirrors
        // the token into MyApplication, storing "" when it is null.
        SPUtils.put("CURRENT_USER", JsonUtils.toJsonString(loginBean))
        SPUtils.put("CURRENT_USER_TEL", loginBean.user?.fTelephone ?: "")
        MyApplication.instance.accessToken = loginBean.access_token?:""
        MyApplication.instance.mLoginInfo = loginBean
    }

    /**
     * Recomputed on every read; the JvmName lets Java callers use userBusiTypeNum().
     */
    val UserBusiTypeNum: String @JvmName("userBusiTypeNum") get() = getUserBusiTypeNum()

    fun getUserBusiTypeNum(): String {
        // Picks the first company in userCompanyList whose code matches the user's current company
        // code; with no login info or no match the result is "".
        val fCompanyCode = MyApplication.instance.mLoginInfo?.user?.fCurAppCompanyCode
        val list = MyApplication.instance.mLoginInfo?.userCompanyList?.filter { it.fCompanyCode == fCompanyCode }
        if (!list.isNullOrEmpty()) {
            return list[0].fBusiTypeNum
        }
        return ""
    }

    private val mMenuList = ArrayList<AppMenuList>()

    private val menuMap = HashMap<String,AppMenuList>()
}
