/*
 * Displays the app's dialogs and bottom sheets through the XPopup library, with one function per
 * dialog kind. Each function configures an XPopup.Builder and calls show() at once, so the dialog
 * appears as soon as the function is called. The custom popup classes handle the user's choice and
 * report it through the callback passed in. This object holds no state of its own. Only the list
 * dialog and the two confirm dialogs return their BasePopupView, so callers can dismiss them
 * later.
 */
package com.sytenia.cloudseq.utils

import android.app.Activity
import androidx.activity.ComponentActivity
import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.net.bean.DeliveryAddress
import com.sytenia.cloudseq.net.bean.Role
import com.sytenia.cloudseq.net.bean.TelCountryType
import com.sytenia.cloudseq.net.bean.YxReportClassificationComponentList
import com.sytenia.cloudseq.ui.comm.MyPopSimpleCallBack
import com.sytenia.cloudseq.view.CommAgreeProtocolPop
import com.sytenia.cloudseq.view.CommProtocolPop
import com.sytenia.cloudseq.view.MulDeliveryAddressesPop
import com.sytenia.cloudseq.view.MulSelectRolePop
import com.sytenia.cloudseq.view.MyCommPop
import com.sytenia.cloudseq.view.MyXPopupCallback
import com.sytenia.cloudseq.view.SelectImagePop
import com.sytenia.cloudseq.view.SetAsTemplatePop
import com.sytenia.cloudseq.view.TelCountryCodePop
import com.sytenia.cloudseq.view.YxReportClassificationComponentPop
import com.sytenia.comm.base.OnBaseListener
import com.sytenia.comm.bean.ImageItem
import com.sytenia.comm.utils.DisplayUtil
import com.sytenia.comm.utils.ImageUtils
import com.sytenia.comm.utils.UiUtils

object XPopupUtils {

    /**
     * Shows a bottom list whose height is capped at half the screen, so a 2000 px tall screen
     * gives a cap of 1000 px. The popup is tied to the activity's lifecycle and is not destroyed
     * on dismiss, so the returned view can be kept and shown again. The tap callback receives the
     * index and text of the tapped entry in items.
     */
    fun showSelectItemChoosePop(activity: ComponentActivity, title: String="",
                                items: Array<String>, simpleCallBack: MyPopSimpleCallBack?=null,
                                callBack: (position: Int, text: String) -> Unit): BasePopupView {
     // The null icon array and the checked position of -1 mean no icons are shown and no row
     // starts selected. The two layout ids supply the sheet and row views.
     return   XPopup.Builder(activity)
                .hasShadowBg(true)
                .customHostLifecycle(activity.lifecycle)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(false)
                .maxHeight((com.lxj.xpopup.util.XPopupUtils.getScreenHeight(activity) * 0.5f).toInt())
                 .setPopupCallback(simpleCallBack)
                .borderRadius(DisplayUtil.dip2px(activity, 15f))
                .asBottomList(title, items,
                        null,
                        -1,
                        { position, text ->
                            callBack(position, text)
                        }, R.layout.bottom_list_pop_view, R.layout.xpopup_adapter_text_match)
                .show()
    }

    /**
     * 获取 系统图片
     */
    fun showImageChoosePop(activity: ComponentActivity, data: MutableList<ImageItem>? = null, maxSelectNum: Int = 9, back: (ArrayList<ImageItem>) -> Unit, cancelBack: (() -> Unit)? = null) {
        // The optional simple callback is not used here. Only the outside-click override below,
        // plus the pop's -1 code, report a cancel.
        XPopup.Builder(activity)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .isViewMode(true)
            .setPopupCallback(object : MyXPopupCallback() {
                // A tap outside the popup counts as a cancel, so cancelBack fires there as well as
                // for the pop's own -1 code.
                override fun onClickOutside(popupView: BasePopupView) {
                    super.onClickOutside(popupView)
                    cancelBack?.invoke()
                }
            })
            .asCustom(SelectImagePop(activity, listOf("相册","拍照").toTypedArray(), {
                // The pop reports an index into the two labels: 0 for the first (gallery) and 1
                // for the second (camera). -1 means cancel. Any other value does nothing.
                when(it) {
                    -1 ->{
                        cancelBack?.invoke()
                    }
                   0->{
                       // Only the gallery path receives data and maxSelectNum. The existing
                       // selection and the limit of 9 by default shape what the picker allows.
                       ImageUtils.selectPicFromGalley(activity, data, maxSelectNum, object : OnBaseListener<ArrayList<ImageItem>> {
                           // A picker error is reported to the caller the same way as a cancel,
                           // and the error code and message are dropped.
                           override fun onError(code: Int, error: String) {
                               cancelBack?.invoke()
                           }

                           override fun onSuccess(data: java.util.ArrayList<ImageItem>) {
                               back(data)
                           }
                       })
                   }
                   1->{
                       // The camera path takes neither the current selection nor the limit. Its
                       // result goes through the same back callback as the gallery.
                       ImageUtils.selectPicFromCamera(activity, object : OnBaseListener<ArrayList<ImageItem>> {
                           override fun onError(code: Int, error: String) {
                               cancelBack?.invoke()
                           }

                           override fun onSuccess(data: java.util.ArrayList<ImageItem>) {
                               back(data)
                           }
                       })
                   }
                }
            }))
            .show()
    }

    /**
     * 自定义弹窗
     */
    fun showCommPop(activity: Context, title: String= UiUtils.getString(R.string.comm_pop_title),
                    content: String, outSideTouch: Boolean = false, canBackPress: Boolean = true, cancelBack: (() -> Unit)? = null, confirmBack: (() -> Unit)? = null) : BasePopupView{
        // With the defaults, a tap outside does not close the dialog but the back key does. The
        // popup is destroyed on dismiss, so the returned view cannot be shown again.
        return XPopup.Builder(activity)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(outSideTouch)
            .dismissOnBackPressed(canBackPress)
            .isViewMode(true)
            .asCustom(MyCommPop(activity, title, content, cancelBack, confirmBack))
            .show()
    }

    /**
     * 自定义弹窗
     */
    fun showCommPop(activity: Context, title: String= UiUtils.getString(R.string.comm_pop_title),cancelText:String=UiUtils.getString(R.string.cancel),confirmText: String=UiUtils.getString(R.string.confirm),
                    content: String, outSideTouch: Boolean = false, canBackPress: Boolean = true, cancelBack: (() -> Unit)? = null, confirmBack: (() -> Unit)? = null) : BasePopupView{
        // Same setup as the overload above, but it also passes custom button labels to MyCommPop.
        // A call that gives neither cancelText nor confirmText resolves to the other overload,
        // which leaves fewer defaults unused.
        return XPopup.Builder(activity)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(outSideTouch)
            .dismissOnBackPressed(canBackPress)
            .isViewMode(true)
            .asCustom(MyCommPop(activity, title, content, cancelBack, confirmBack,cancelText,confirmText))
            .show()
    }

    /**
     * 显示自定义弹窗
     */
    fun showCustomPop(context: Activity, isDismissOnBackPressed:Boolean=true,
                      isDismissOnTouchOutside:Boolean=true, popupView: BasePopupView ?){
        // A null popupView makes this a silent no-op. The caller builds the view itself, and these
        // builder options only set shadow, back-key and outside-tap behaviour.
        if (popupView!=null) {
            XPopup.Builder(context)
                .hasShadowBg(true)
                .dismissOnBackPressed(isDismissOnBackPressed)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .asCustom(popupView)
                .show()
        }
    }

    /**
     * 多选地址弹窗
     */
    fun showMulDeliveryAddressPop(context:Activity, allData:MutableList<DeliveryAddress>, oldSelectData:MutableList<DeliveryAddress>, callBack:(List<DeliveryAddress>)->Unit){
        // Both the full list and the prior selection go to MulDeliveryAddressesPop, which returns
        // the chosen addresses through callBack. The view does not shift up when the keyboard
        // opens.
        XPopup.Builder(context)
            .hasShadowBg(false)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(
                MulDeliveryAddressesPop(context,allData,oldSelectData,callBack)
            )
            .show()
    }

    /**
     * 多选角色
     */
    fun showMulRolePop(context:Activity, allData:MutableList<Role>, oldSelectData:MutableList<Role>, callBack:(List<Role>)->Unit){
        // Mirrors the address picker for roles: all roles and the prior selection go in, and the
        // chosen list comes back through callBack.
        XPopup.Builder(context)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(
                MulSelectRolePop(context,allData,oldSelectData,callBack)
            )
            .show()
    }

    /**
     * 选择手机国家类型
     */
    fun showSelectTelCountryTypePop(context:Activity, list: ArrayList<TelCountryType>, clickBack:(TelCountryType)->Unit){
        // The country list is passed to TelCountryCodePop unchanged, and the tapped entry is
        // returned through clickBack.
        XPopup.Builder(context)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(
                TelCountryCodePop(context,list,clickBack)
            )
            .show()
    }

    /**
     * 设为模板
     */
    fun showSetAsTemplatePop(context:Activity,callBack:(name:String,templateTypeId:String,)->Unit){
        // SetAsTemplatePop gathers a name and a template type id and passes both strings to
        // callBack.
        XPopup.Builder(context)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(
                SetAsTemplatePop(context,callBack)
            )
            .show()
    }

    /**
     * 通用协议弹窗
     */
    fun showCommProtocolPop(context:Activity,url:String,callBack:(isAgree:Boolean)->Unit){
        // The url is passed to CommProtocolPop, which reports the user's choice as a Boolean
        // through callBack.
        XPopup.Builder(context)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(
                CommProtocolPop(context,url,callBack)
            )
            .show()
    }

    /**
     * 通用同意协议弹窗
     */
    fun showCommAgreeProtocolPop(context:Activity,url:String,callBack:()->Unit){
        // Unlike showCommProtocolPop, callBack takes no argument here, so it only reports
        // acceptance.
        XPopup.Builder(context)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(
                CommAgreeProtocolPop(context,url,callBack)
            )
            .show()
    }


    /**
     * 分类位选部件弹窗
     */
    fun showReportClassificationComponentPop(context:Activity, mAllList:java.util.ArrayList<YxReportClassificationComponentList>?){
        // No callback is taken, and the nullable list is passed to the pop as is. Any result or
        // null handling stays inside YxReportClassificationComponentPop.
        XPopup.Builder(context)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(
                YxReportClassificationComponentPop(context,mAllList)
            )
            .show()
    }
}
