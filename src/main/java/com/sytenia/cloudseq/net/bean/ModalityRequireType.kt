/*
 * A modality information type as a code and display-name pair.
 */
package com.sytenia.cloudseq.net.bean

/**
 * 模态信息类型
 */
class ModalityRequireType {
    var code: String? = ""
    var name: String? = ""
}
