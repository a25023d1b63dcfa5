package com.sytenia.cloudseq.net.bean

/**
 * This class is not Serializable, unlike SubOpsType.
 */
class User {
    var fId: Int? = 0//主键ID
    /**
     * Times are Long values defaulting to 0, unlike UscInfo, whose dates are Strings.
     */
    var fIndate: Long? = 0//开始生效时间
    var fRedate: Long? = 0//结束失效时间
    var fRowversion: Int? = 0//行版本号
    var fStatus: Int? = 0//启用标识
    var fTelCountryCode: String? = ""//电话国家区号
    var fTelephone: String? = ""//电话
    var fCreatedBy: String? = ""//创建者
    var fUpdatedBy: String? = ""//更新者
    var fRemark: String? = ""//备注
    var fCurWebCompanyCode: String? = ""//当前用户web端所属企业代码
    var fName: String? = ""//姓名
    var fIdExp: Long? = 0//证件到期日
    var fIdFrontImgpath: String? = ""//证件正面照文件ID
    var fIdBackImgpath: String? = ""//证件反面照文件ID
    var fIdSignatureImgpath: String? = ""//个人手签图片文件ID
    var fCurAppCompanyCode: String? = ""//当前用户APP端所属企业

    var mCurrUserCompanyName: String? = ""//当前用户所属企业的名称
    var submitCheckTreatyUrl: String? = ""//获取提交审核时的类型确认书地址
    var fAgtUserNum: String? = ""//货代编号

}
