/*
 * Handles a picked image for the back of the ID card. It previews the first item's oPath in
 * imIdCardAfter and uploads that path through the view model behind a loading indicator. On
 * success it stores the returned gid in idCardAfterImageId, shows the delete icon and calls
 * updatePersonalInfo. On failure it only shows the error message as a toast.
 */
package com.sytenia.cloudseq.ui.me.completeInfo

import android.view.View
import com.sytenia.comm.bean.ImageItem
import com.sytenia.comm.extensions.loadImage
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect

/**
 * 身份证反面选择回调
 * @property activity 关联的Activity
 */
class IdCardAfterSelectedCallback(
    private val activity: CompleteInfoEditActivity
) : (ArrayList<ImageItem>?) -> Unit {
    override fun invoke(back: ArrayList<ImageItem>?) {
        // Only the first selected item is used, and a null list or null oPath skips both the
        // preview and the upload.
        back?.first()?.run {
            oPath?.apply {
                activity.binding.personInfo.imIdCardAfter.loadImage(this)
                activity.requestWithLoadingAndCollect(
                    {
                        activity.viewModel.uploadSingleFile(
                            this
                        )
                    },
                    { builder ->
                        builder.setOnSuccess { response ->
                            response.data?.first()?.gid.orEmpty().apply {
                                // When data or gid is missing, orEmpty stores an empty string
                                // here.
                                activity.idCardAfterImageId = this
                            }
                            activity.binding.personInfo.imIdCardAfterDelete.visibility = View.VISIBLE
                            activity.updatePersonalInfo()
                        }
                        builder.setOnFailed { _, errorMsg ->
                            errorMsg.showToast()
                        }
                    }
                )
            }
        }
    }
}
