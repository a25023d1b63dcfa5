/*
 * Answers the picture selector's requests for engines through PictureSelectorEngine; only the
 * image loader is supplied.
 */
package com.sytenia.comm.utils

import com.luck.picture.lib.basic.IBridgeLoaderFactory
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ExtendLoaderEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.engine.SandboxFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.engine.VideoPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * The engines the picture selector falls back to when it is restored without its caller's
 * settings: Glide for images, the selector's defaults for everything else (null).
 */
class PictureSelectorEngineImp : PictureSelectorEngine {
    /**
     * Returns the same shared GlideEngine instance that ImageUtils uses, so restored sessions load
     * images the same way as normal ones.
     */
    override fun createImageLoaderEngine(): ImageEngine = GlideEngine.createGlideEngine()

    /**
     * Each null here and below leaves that engine to the selector: this class makes no
     * compression, loader, player, sandbox or uri-conversion engine.
     */
    override fun createCompressEngine(): CompressEngine? = null

    override fun createCompressFileEngine(): CompressFileEngine? = null

    override fun createLoaderDataEngine(): ExtendLoaderEngine? = null

    override fun createVideoPlayerEngine(): VideoPlayerEngine<*>? = null

    override fun onCreateLoader(): IBridgeLoaderFactory? = null

    override fun createSandboxFileEngine(): SandboxFileEngine? = null

    override fun createUriToFileTransformEngine(): UriToFileTransformEngine? = null

    override fun createLayoutResourceListener(): OnInjectLayoutResourceListener? = null

    /**
     * With null, this class delivers no results on its own.
     */
    override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia>? = null
}
