/*
 * Builds the data behind the home screen's bottom tabs and service grids from the cached menu
 * list, and routes a tapped menu item to a native screen or a web page. getHomeTabArray refills
 * three parallel lists held in this singleton, so callers should read them only after calling it.
 * The get*ServiceList methods each return the children of one parent menu permission. itemClick
 * shares one timestamp across all callers to drop repeated taps.
 */
package com.sytenia.cloudseq.ui.home

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.net.bean.AppMenuList
import com.sytenia.cloudseq.ui.home.batchOrder.BatchOrderSelectProductLineActivity
import com.sytenia.cloudseq.ui.home.declare.SaleDeclareMainActivity
import com.sytenia.cloudseq.ui.home.modality.ModalitySelectProductLineActivity
import com.sytenia.cloudseq.ui.home.role.RoleManagerMainActivity
import com.sytenia.cloudseq.ui.home.tempplateManager.TemplateManagerMainActivity
import com.sytenia.cloudseq.ui.home.user.UserManagerMainActivity
import com.sytenia.cloudseq.utils.CommUtils
import com.sytenia.cloudseq.utils.WebViewUrlUtils
import com.sytenia.comm.extensions.launchActivity
import com.sytenia.comm.utils.ToastUtils
import com.sytenia.comm.utils.UiUtils

object HomeDataHelper {
    /**
     * Index i of this list and of both icon lists describes the same tab, so all three must always
     * grow together and keep equal length.
     */
    var mHomeTabTitle: ArrayList<String> = arrayListOf()

    var mIconUnselectIds = arrayListOf<Int>()

    var mIconSelectIds = arrayListOf<Int>()

    /**
     * 获取首页tab导航
     */
    fun getHomeTabArray() {
        //重新赋值
        mHomeTabTitle.clear()
        // The lists are cleared in place rather than replaced, so code holding a reference to them
        // sees the new contents.
        mIconUnselectIds.clear()
        mIconSelectIds.clear()

        // Only visible top-level menus count, kept in menu-list order; entries whose fPerms is not
        // home, message or me add no tab.
        val homeTabList = CommUtils.getMenuList().filter { it.fMenuLevel == 1 && it.fVisiable == 1 }
        for (it in homeTabList) {
            when (it.fPerms) {
                "home" -> {
                    mHomeTabTitle.add(it.fMenuName ?: "")
                    mIconUnselectIds.add(R.mipmap.icon_home)
                    mIconSelectIds.add(R.mipmap.icon_home_selected)
                }
                "message" -> {
                    mHomeTabTitle.add(it.fMenuName ?: "")
                    mIconUnselectIds.add(R.mipmap.icon_message)
                    mIconSelectIds.add(R.mipmap.icon_message_selected)
                }
                "me" -> {
                    mHomeTabTitle.add(it.fMenuName ?: "")
                    mIconUnselectIds.add(R.mipmap.icon_me)
                    mIconSelectIds.add(R.mipmap.icon_me_selected)
                }
            }
        }
        //后台没配权限 给默认tab
        if (mHomeTabTitle.isEmpty()) {
            // Fallback when no matching tab was configured: message, home and me in that order,
            // with the first title fixed text and the others from string resources.
            mHomeTabTitle.add("消息")
            mIconUnselectIds.add(R.mipmap.icon_message)
            mIconSelectIds.add(R.mipmap.icon_message_selected)

            mHomeTabTitle.add(UiUtils.getString(R.string.home))
            mIconUnselectIds.add(R.mipmap.icon_home)
            mIconSelectIds.add(R.mipmap.icon_home_selected)

            mHomeTabTitle.add(UiUtils.getString(R.string.me))
            mIconUnselectIds.add(R.mipmap.icon_me)
            mIconSelectIds.add(R.mipmap.icon_me_selected)
        }
    }


    /**
     * 获取首页其他服务列表
     */
    fun getOtherServiceList(allService: Boolean = false): MutableList<AppMenuList> {
        //用户有权限看到的"其它"类型的服务
        val otherService = CommUtils.getChildMenuListByfPerms("home_other", 1)
        // With allService set, the full list is returned untouched and without the "view all"
        // item.
        if (allService) return otherService

        // Up to 8 services fit as they are; with 10, the first 7 are kept and a "view all" item
        // fills slot 8, so the grid never exceeds 8 entries.
        val homeOtherList: MutableList<AppMenuList> = if (otherService.size <= 8) {
            otherService
        } else {
            val temList = otherService.subList(0, 7)
            val moreService = AppMenuList()
            moreService.serviceIcon = R.mipmap.icon_more_service
            moreService.fMenuName = "查看全部"
            // This fPerms value identifies the synthetic "view all" item to click handling; it is
            // not a server menu key.
            moreService.fPerms = "icon_more_service"
            moreService.serviceUnReadCount = 0
            temList.add(moreService)
            temList
        }
        return homeOtherList
    }

    /**
     * 获取运营下单服务
     */
    fun getModalityServiceList(): MutableList<AppMenuList> {
        //用户运营下单服务
        return CommUtils.getChildMenuListByfPerms("modality_order", 1)
    }

    /**
     * 获取批量下单服务
     */
    fun getBatchServiceList(): MutableList<AppMenuList> {
        //用户批量下单服务
        return CommUtils.getChildMenuListByfPerms("batch_order", 1)
    }

    fun itemClick(activity: Activity, appMenu: AppMenuList?, activityResultLauncher: ActivityResultLauncher<Intent>?) {
        // A tap within 2000 ms of the last handled tap is ignored.
        if (System.currentTimeMillis() - lastClickTime < 2000) return

        // A null appMenu or an fOpenWay other than 1 or 2 matches no branch and opens nothing.
        when (appMenu?.fOpenWay) {
            //内部
            1 -> {
                // Each known permission key maps to one native activity; any other key only shows
                // an "in development" toast.
                when (appMenu.fPerms) {
                    "other_user_manager" -> {//用户管理
                        activity.launchActivity(activityResultLauncher, UserManagerMainActivity::class.java)
                    }
                    "other_role_manager" -> {//角色管理
                        activity.launchActivity(activityResultLauncher, RoleManagerMainActivity::class.java)
                    }

                    "other_template_manage" -> {//模板管理
                        activity.launchActivity(activityResultLauncher, TemplateManagerMainActivity::class.java)
                    }
                    "declare_manage" -> {//销售申报
                        activity.launchActivity(activityResultLauncher, SaleDeclareMainActivity::class.java)
                    }
                    "operate_order" -> {//运营下单
                        activity.launchActivity(activityResultLauncher, ModalitySelectProductLineActivity::class.java)
                    }
                    "batch_order" -> {//批量下单
                        activity.launchActivity(activityResultLauncher, BatchOrderSelectProductLineActivity::class.java)
                    }
                    else -> {
                        ToastUtils.showToast("开发中....")
                    }
                }
            }
            //外部
            2 -> {
                // Open way 2 shows the item's fMenuUrl in the shared web view screen.
                jumpToWebService(activity, activityResultLauncher, appMenu)
            }
        }
        // Set even when nothing was opened, so any tap starts a new 2-second window.
        lastClickTime = System.currentTimeMillis()
    }

    /**
     * Lives in the singleton, so the throttle applies across every activity that calls itemClick.
     */
    private var lastClickTime: Long = 0

    private fun jumpToWebService(activity: Activity, activityResultLauncher: ActivityResultLauncher<Intent>?, appMenu: AppMenuList?) {
        // The URL is first passed through getWebViewUrlWithParams, and the menu name becomes the
        // page title, with a null name replaced.
        CommUtils.jumpToPublicWebViewActivityForResult(activity, activityResultLauncher, WebViewUrlUtils.getWebViewUrlWithParams(appMenu?.fMenuUrl), appMenu?.fMenuName ?: "")
    }


}
