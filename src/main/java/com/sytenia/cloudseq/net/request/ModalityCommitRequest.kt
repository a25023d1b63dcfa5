/*
 * Request body that submits a surgery order. It carries the template detail and operation lists,
 * plus delivery, patient, hospital, doctor and product line fields. Every string field starts
 * empty rather than null, and each list starts as a new empty ArrayList, so callers can add items
 * without null checks.
 */
package com.sytenia.cloudseq.net.request

import com.alibaba.fastjson.annotation.JSONField
import com.sytenia.cloudseq.net.bean.CsTempListJson
import java.util.ArrayList

class ModalityCommitRequest : BaseRequest() {
    /**
     * 手术模板详情集合

     */
    var detailCsDTOList: ArrayList<DetailCsDTO> = ArrayList()
    /**
     * 作业集合
     */
    var opsTypeDTOList: ArrayList<OpsTypeDTO> = ArrayList()
    var templateBriefName: String? = "" //模板名称
    var productBriefName: String? = "" //产品组合名称
    var deliveryCity: String? = ""
    var deliveryAddress: String? = ""
    var pickupTime: String? = ""
    var contact: String? = ""
    var contactPhone: String? = ""
    var remark: String? = ""
    var patient: String? = ""
    var patientNum: String? = ""
    var operationNum: String? = ""
    var deliveryCityName: String? = ""
    var deliveryProvince: String? = ""
    var deliveryProvinceName: String? = ""
    /**
     * Nullable, but it starts as an empty list like the other two collections.
     */
    var  fCsTempListJson: ArrayList<CsTempListJson>? = ArrayList()//选中的模板
    var disWareHouseNum :String? = ""//料架配送仓库组织
    var distributorSubNum: String? = ""
    var salesManNum: String? = ""
    var salesManName: String? = ""
    var hospitalNum: String? = ""
    var hospitalName: String? = ""
    var docNum: String? = ""
    var docName: String? = ""
    var operationDate: String? = ""
    var deliveryDate: String? = ""
    var needTools: Int? = 0
    var logisticsNum: String? = ""
    var productLineNum: String? = ""
    var productLineName: String? = ""
    /**
     * When fastjson serializes this object, this field is written under the key isStanding, not
     * requireType.
     */
    @JSONField(name = "isStanding")
    var requireType: String? = ""
}
