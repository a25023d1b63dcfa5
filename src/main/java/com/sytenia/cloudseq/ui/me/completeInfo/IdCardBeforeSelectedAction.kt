/*
 * Handles a newly picked image for the imIdCardBefore view by showing it at once and then
 * uploading it through the activity's model, with IdCardBeforeUploadResultAction choosing the
 * success and failure handlers.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import com.sytenia.comm.bean.ImageItem
import com.sytenia.comm.extensions.loadImage
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect

class IdCardBeforeSelectedAction(
    private val activity: CompleteInfoAddActivity
) : (ArrayList<ImageItem>?) -> Unit {

    override fun invoke(back: ArrayList<ImageItem>?) {
        // Only the first item's original path is used, and a null list or a null path skips both
        // the preview and the upload.
        back?.first()?.oPath?.let { path ->
            activity.binding.personInfo.imIdCardBefore.loadImage(path)
            activity.requestWithLoadingAndCollect(
                IdCardBeforeUploadAction(activity, path),
                { IdCardBeforeUploadResultAction(activity)(it) }
            )
        }
    }
}
