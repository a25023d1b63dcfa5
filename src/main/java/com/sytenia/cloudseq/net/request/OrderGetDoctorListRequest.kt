package com.sytenia.cloudseq.net.request

/**
 *
@property distributorSubNum 分销子商
@property hospitalNum 医院编号
 */
class OrderGetDoctorListRequest : BaseRequest() {
    /**
     * Int defaulting to 0, unlike the String field in ModalityCommitRequest.
     */
    var distributorSubNum: Int? = 0
    var hospitalNum: String? = ""
}
