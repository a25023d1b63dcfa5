package com.sytenia.cloudseq.net.bean

import java.io.Serializable

/**
 * 手术id名称
 */
class YxReportSelectJDEOpsType: Serializable {
    //jde手术类型编号
    var opsTypeNum: String? = ""
    //jde手术类型名称
    var opsTypeName: String? = ""
    //产品线
    var pdtLineNum: String? = ""
}
