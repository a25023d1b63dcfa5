/*
 * Previews the first picked image in the signature slot, then uploads it through the activity's
 * model, storing the returned file id and showing the delete button on success.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import android.view.View
import com.sytenia.comm.bean.ImageItem
import com.sytenia.comm.extensions.loadImage
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect

// 选择签名图回调 - 预览并上传
class SignImageSelectedCallback(private val activity: CompleteInfoAddActivity) : (ArrayList<ImageItem>?) -> Unit {
    override fun invoke(back: ArrayList<ImageItem>?) {
        // Only the first selected item is used; a null list or null original path skips both the
        // preview and the upload.
        back?.first()?.oPath?.let { imagePath ->
            activity.binding.personInfo.imSign.loadImage(imagePath)

            activity.requestWithLoadingAndCollect(
                request = {
                    activity.completeInfoModel.uploadSingleFile(imagePath)
                },
                collect = { resultBuilder ->
                    resultBuilder.setOnSuccess { response ->
                        val idCardSignImageId = response.data?.first()?.gid ?: ""
                        activity.idCardSignImageId = idCardSignImageId
                        activity.binding.personInfo.imSignDelete.visibility = View.VISIBLE
                    }
                    resultBuilder.setOnFailed { code, msg ->
                        showToast(msg)
                    }
                }
            )
        }
    }
}
