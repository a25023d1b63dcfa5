/*
 * ImageView helpers that load a URL or a resource image, optionally with a placeholder, rounded
 * corners or a circle crop, by passing the view to a GlideEngine. Each call uses BaseApp.instance
 * as its context, so BaseApp.onCreate must have run first.
 */
package com.sytenia.comm.extensions

import android.widget.ImageView

import com.sytenia.comm.base.BaseApp
import com.sytenia.comm.utils.GlideEngine

// 加载网络图片
fun ImageView.loadImage(imgUrl: String) {
    // If createGlideEngine returns null, the ?. call skips loading and the view keeps its current
    // image.
    GlideEngine.createGlideEngine()
        ?.loadImage(BaseApp.instance, imgUrl, this)
}

// 加载本地图片
fun ImageView.loadImage(imgResId: Int) {
    GlideEngine.createGlideEngine()
        ?.loadResImage(BaseApp.instance, imgResId, this)
}

// 支持占位图
fun ImageView.loadImage(imgUrl: String, resId: Int) {
    GlideEngine.createGlideEngine()?.loadImage(BaseApp.instance, imgUrl, this, resId)
}

fun ImageView.loadRoundImage(imgUrl: String, roundingRadius: Int) {
    GlideEngine.createGlideEngine()
        ?.loadRoundCornerImage(BaseApp.instance, imgUrl, this, roundingRadius)
}

fun ImageView.loadRoundImage(imgUrl: String, roundingRadius: Int, resId: Int) {
    GlideEngine.createGlideEngine()
        ?.loadRoundCornerImage(BaseApp.instance, imgUrl, this, resId, roundingRadius)
}

fun ImageView.loadCircleImg(imgUrl: String) {
    GlideEngine.createGlideEngine()
        ?.loadCircleImage(BaseApp.instance, imgUrl, this)
}

fun ImageView.loadCircleImg(imgUrl: String, resId: Int) {
    GlideEngine.createGlideEngine()
        ?.loadCircleImage(BaseApp.instance, imgUrl, this, resId)
}
