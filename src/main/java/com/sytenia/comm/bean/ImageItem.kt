/*
 * Image entry built on the picture selector's LocalMedia. It adds original and thumbnail paths, an
 * id, URL lists, a type number and a selection flag, and is marked Serializable so it can be
 * passed where a Serializable is required.
 */
package com.sytenia.comm.bean

import com.luck.picture.lib.entity.LocalMedia

import java.io.Serializable

class ImageItem : LocalMedia,Serializable {

    var type = 0

    var oPath: String? = null     //原图路径

    var tPath: String? = null     //缩略图路径

    var imageId: String? = null   //图片ID

    var downloadUrls: List<String>? = null

    var showUrls: List<String>? = null

    var isSelected = false        //是否被选中

    constructor() {}

    constructor(tPath: String?, isSelected: Boolean) {
        this.tPath = tPath
        this.isSelected = isSelected
    }

    /**
     * These accessors read and write the same oPath and tPath properties under lower-case-prefixed
     * names.
     */
    fun getoPath(): String? {
        return oPath
    }

    fun setoPath(oPath: String?) {
        this.oPath = oPath
    }

    fun gettPath(): String? {
        return tPath
    }

    fun settPath(tPath: String?) {
        this.tPath = tPath
    }
}
