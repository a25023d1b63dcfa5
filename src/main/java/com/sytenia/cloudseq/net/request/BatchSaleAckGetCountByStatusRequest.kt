/*
 * Carries a single fBillstatus string, which is empty rather than null by default.
 */
package com.sytenia.cloudseq.net.request

/**
 * 买手端销售申报退货 各相应条数用下面请求体获取
 */
class BatchSaleAckGetCountByStatusRequest:BaseRequest(){
    var fBillstatus:String?=""//业务申报状态
}
