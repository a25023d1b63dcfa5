/*
 * The ID-card OCR result that MeRepository.getOcrIdCard returns. Every field is nullable, and the
 * defaults are empty strings and success false.
 */
package com.sytenia.cloudseq.net.bean

/**
 * 身份证OCR识别结果
 */
class IdCard {
    var name: String? = ""//姓名
    var sex: String? = ""//性别
    var nationality: String? = ""//民族
    var birth: String? = ""//出生日期
    var address: String? = ""//住址
    var num: String? = ""//身份证号
    var issue: String? = ""//签发机关
    var start_date: String? = ""//有效期起始
    var end_date: String? = ""//有效期结束
    var request_id: String? = ""//ocr识别id
    var success: Boolean? = false//请求是否成功
}
