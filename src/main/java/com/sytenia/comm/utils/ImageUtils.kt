/*
 * Opens the picture selector for the gallery, the camera or a preview. The LocalMedia results of
 * both pickers are converted into ImageItems by one ResultListener.
 */
package com.sytenia.comm.utils

import android.app.Activity

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sytenia.comm.base.OnBaseListener
import com.sytenia.comm.bean.ImageItem

/**
 * Picking and previewing images through the picture selector. Picked images arrive as ImageItems
 * with oPath the file path and tPath the path to show; a cancel arrives as onError.
 */
object ImageUtils {
    private const val CANCEL_CODE = -1

    fun selectPicFromGalley(
        activity: Activity,
        data: MutableList<ImageItem>?,
        maxSelectNum: Int,
        listener: OnBaseListener<ArrayList<ImageItem>>
    ) {
        // Gallery pick limited to images and to maxSelectNum, with images loaded through the
        // shared GlideEngine.
        val model = PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxSelectNum)
        // Earlier picks are marked as selected again; copying them into a LocalMedia list compiles
        // only because ImageItem is a LocalMedia.
        data?.let { model.setSelectedData(ArrayList<LocalMedia>(it)) }
        model.forResult(ResultListener(listener))
    }

    fun selectPicFromCamera(activity: Activity, listener: OnBaseListener<ArrayList<ImageItem>>) {
        // The camera path sets no image engine and returns through the same listener as the
        // gallery.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .forResult(ResultListener(listener))
    }

    fun previewSinglePhoto(activity: Activity, url: String?) {
        if (url.isNullOrEmpty()) return
        // A single url becomes a one-item list, opened at position 0 without delete.
        previewMedia(activity, 0, arrayListOf(LocalMedia.generateHttpAsLocalMedia(url)), false)
    }

    /**
     * Shows the items' oPath (their path when oPath is unset), starting at position.
     */
    fun previewPhoto(activity: Activity, position: Int, list: ArrayList<ImageItem>, showDelete: Boolean) {
        // Each path is wrapped in a LocalMedia; position indexes this list.
        val media = list.mapTo(ArrayList()) { LocalMedia.generateHttpAsLocalMedia(it.oPath ?: it.path) }
        previewMedia(activity, position, media, showDelete)
    }

    private fun previewMedia(activity: Activity, position: Int, media: ArrayList<LocalMedia>, showDelete: Boolean) {
        PictureSelector.create(activity)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(position, showDelete, media)
    }

    private class ResultListener(private val listener: OnBaseListener<ArrayList<ImageItem>>) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            listener.onSuccess(result.mapTo(ArrayList()) { media ->
                ImageItem().apply {
                    path = media.path
                    // realPath becomes oPath, which previewPhoto prefers over path.
                    oPath = media.realPath
                    tPath = media.availablePath
                }
            })
        }

        override fun onCancel() {
            // A cancel arrives at onError with code -1, so callers tell it apart from a real
            // failure by that code.
            listener.onError(CANCEL_CODE, "取消选择")
        }
    }
}
