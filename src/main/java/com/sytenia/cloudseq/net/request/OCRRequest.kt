package com.sytenia.cloudseq.net.request

/**
 * Both values are fixed at construction; build a new request per image.
 */
class OCRRequest(val image: String, // string	文件base64编码
                 val ocrConfig: OCRConfig?//	object	配置信息  身份证OCR不需要,其他OCR 需要
)
