package com.sytenia.cloudseq.net.bean

import java.util.ArrayList

class UserCompany {
    var fSourceType = 0
    /**
     * Defaults to null, not an empty list.
     */
    var roleList: ArrayList<Role>? = null
    var fApplyCompanyName: String? = ""//企业名称：各端对应显示该企业名
    /**
     * The codes are kept as a String, so compare with "395", not 395.
     */
    var fApproveStatus: String? = ""//审核状态：395：审核通过、400：审核不通过、565：待审核
    var fAuditDate: Long? = 0//审核时间
    var fAuditRemark: String? = ""//审核批注
    var fCompanyCode: String? = ""//企业代码
    var fCompanyName: String? = ""//企业名称
    var fEnabled: Int? = 0//是否启用
    var fId : Int? = 0//主键ID
    var fIndate : Long? = 0//开始生效时间
    var fRedate : Long? = 0//结束失效时间
    var fRemark: String? = ""//备注
    var fRowversion: Int? = 0//行版本号
    var fStatus : Int? = 0//启用标识
    var fUpdatedBy: String? = ""//更新者
    var fUserId : Int? = 0//用户id

    //入账模式申请属性
    var fEntUploadBailmentImgpath: String? = "[]"//入账商户委托转移书
    var fAuditor: String? = ""//审核人
    var fAgtNormalName: String? = ""//货代名称
    var fConfirmReceiptConsent: String? = ""//本人同意确认收到原始单据
    var fBusiTypeNum: String = ""//业务类型TypeNum
}
