/*
 * Handles a signature image the user picked by showing it in the sign view, then uploading it
 * behind a loading indicator and passing the result to UploadSignCallback.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.bean.ImageItem
import com.sytenia.comm.extensions.loadImage
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect

/**
 * 选择签字图片回调
 *
 */
internal class OnSignImageSelected(private val activity: CompleteInfoEditActivity) : ((ArrayList<ImageItem>?) -> Unit) {
    override fun invoke(back: ArrayList<ImageItem>?) {
        // Only the first selected item is used, and a null list or a null oPath returns before
        // anything is shown or uploaded.
        val oPath = back?.first()?.oPath ?: return
        activity.binding.personInfo.imSign.loadImage(oPath)
        //上传签字
        activity.requestWithLoadingAndCollect(
            { SignatureUploadRequest(activity, oPath).upload() },
            { UploadSignCallback(activity)(it) }
        )
    }
}
