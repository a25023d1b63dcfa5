/*
 * Implements the picture selector's ImageEngine with Glide and adds helpers for placeholders,
 * rounded corners and circles. Each load starts from Glide.with(context), so it is tied to that
 * context's request manager. One lazily created instance is shared by all callers.
 */
package com.sytenia.comm.utils

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine

/**
 * Image loading through Glide, for the picture selector and the ImageView extensions.
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls still get one object.
         */
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        // asBitmap decodes a still bitmap, so an animated image shows its first frame; 180x180
        // caps the decoded size before centerCrop fills the cover.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        // Grid cells decode at a fixed 200x200, which bounds each cell's memory.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        // Pauses every request of this context's request manager until resumeRequests is called
        // with the same context.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    fun loadImage(context: Context, url: String?, imageView: ImageView, placeholderRes: Int) {
        // One drawable serves as both the placeholder while loading and the image after a failure,
        // including a null url.
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView)
    }

    fun loadResImage(context: Context, resId: Int, imageView: ImageView) {
        Glide.with(context).load(resId).into(imageView)
    }

    fun loadRoundCornerImage(context: Context, url: String?, imageView: ImageView, radius: Int) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image; the
        // radius is in pixels.
        Glide.with(context).load(url).transform(CenterCrop(), RoundedCorners(radius)).into(imageView)
    }

    fun loadRoundCornerImage(context: Context, url: String?, imageView: ImageView, placeholderRes: Int, radius: Int) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes)
            .transform(CenterCrop(), RoundedCorners(radius)).into(imageView)
    }

    fun loadCircleImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).circleCrop().into(imageView)
    }

    fun loadCircleImage(context: Context, url: String?, imageView: ImageView, placeholderRes: Int) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).circleCrop().into(imageView)
    }
}
