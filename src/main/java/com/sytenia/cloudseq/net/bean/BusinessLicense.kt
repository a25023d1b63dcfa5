package com.sytenia.cloudseq.net.bean

/**
 * OCR result for a business licence. Per their comments, capital and captial both mean registered
 * capital, and both are kept.
 */
data class BusinessLicense (
        var address: String? = "",//	经营地址
        var angle: Int? = 0,//识别度【angle】
        var business: String? = "",//	经营范围
        var capital: String? = "",//	注册资本
        var captial: String? = "",//	注册资本
        var companyForm: String? = "",//	公司形式
        var config_str: String? = "",//	预留字段
        var establish_date: String? = "",//	成立日期
        var is_gray: Boolean? = false,//	是否有不确定字段
        var name: String? = "",//	公司名称
        var person: String? = "",//	法人姓名
        var reg_num: String? = "",//	注册号
        var request_id: String? = "",//ocr识别id
        var success: Boolean? = false,//请求是否成功
        var type: String? = ""//	营业执照类型
)
