/*
 * Carries the data for one report upload: operation, patient, doctor, supplier, after-sales
 * follower and salesman details, plus the per-line quantity and price entries in detailQtyPrice.
 * Text fields start empty and fIsRobot starts at 0, so an unset field is not null unless a caller
 * assigns null. The follower and the salesman each appear twice: once as a CsOpsFollower object
 * and once as flat ID, name, number and phone strings.
 */
package com.sytenia.cloudseq.net.request

import java.util.ArrayList

/**
 * YxReportSubmitRequest:
 *  上报
 */
class YxReportSubmitRequest : BaseRequest() {
    /**
     * The follower and the salesman share the CsOpsFollower type.
     */
    var csOpsFollower : CsOpsFollower? = null//售后跟台人员

    var csSalesMan : CsOpsFollower? = null//销售人员

    var fOperationDate : Long? = null
    /**
     * Each request gets its own new empty list, so two instances never share entries.
     */
    var detailQtyPrice: ArrayList<DetailQtyPrice>? = ArrayList<DetailQtyPrice>()
    var fAdmissionNum: String? = ""//住院号
    var fAmtpriceNt: String? = ""//金额
    var fBillnum: String? = ""//售后订单ID
    var fDocnameNt: String? = ""//医生
    var fDocnumNt: String? = ""//医生编号

    var fOperation: String? = ""//*手术名称上报
    var fOperationNum: String? = ""//*手术名称ID
    var fOpsFollowerIdAgt: String? = ""//售后跟台人员ID
    var fOpsFollowerNameAgt: String? = ""//售后跟台人员姓名
    var fOpsFollowerNumAgt: String? = ""//售后跟台人员工号
    var fOpsFollowerTelAgt: String? = ""//售后跟台人员电话
    var fOpstypeNt: String? = ""//手术类型
    var fOpstypenameNt: String? = ""//手术类型名称
    var fOutstockName: String? = ""//供应商
    var fOutstockNum: String? = ""//供应商
    var fPatient: String? = ""//*病人姓名
    var fRemark: String? = ""//备注
    var fSalesman: String? = ""//销售人员
    var fSalesmanIdAgt: String? = ""//销售人员ID
    var fSalesmanName: String? = ""
    var fSalesmanNameAgt: String? = ""
    var fSalesmanNumAgt: String? = ""
    var fSalesmanTelAgt: String? = ""
    /**
     * The robot serial and name fields below belong with this flag.
     */
    var fIsRobot: Int? = 0//是否有机器人/单选--0:否,1:有

    var fRobotSernum: String? = ""// 机器人ID

    var fRobotSername: String? = ""// 机器人名称

    var fOpsFollowerName: String? = ""// 售后人员名称

    var fOpsFollowerNum: String? = ""// 售后人员工号
}
