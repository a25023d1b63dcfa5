package com.sytenia.cloudseq.net.request

/**
 * @param side   id_card_side FRONT 身份证正面 返回身份证有效日期和证件照片以及最新的证件地址id_card_side BACK 身份证反面 返回签发相关信息以及证件影印件
 */
class OCRConfig(val side: String)
