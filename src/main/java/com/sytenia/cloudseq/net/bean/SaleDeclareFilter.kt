package com.sytenia.cloudseq.net.bean

/**
 * Int tags default to -1; fCancelStatus defaults to "", which is none of its listed codes.
 */
class SaleDeclareFilter {
    // 开单医生 doctorName
    var doctorName: String? = null
    // 就诊医院 hospitalName
    var hospitalName: String? = null
    // 就诊患者 patientName
    var patientName: String? = null
    // 生产厂商 productLine
    var productLine: ProductLine? = null
    // 接收仓库 warehouse
    var warehouse: YxRcvHeadSelecReceiveWarehouse? = null
    // 日期类型(扫码、失效) operateTimeTag
    var operateTimeTag: Int? = -1
    //0: 日期 1:1个月
    var declareTimeTag: Int? = -1
    // 是否作废：0.否，1.作废，-1.全部
    var fCancelStatus: String? = ""
}
