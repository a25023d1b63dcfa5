package com.sytenia.cloudseq.net.bean

class CompanyAuthLetter {

    /**
     * fId           //主键
    fCompanyCode   //公司编号
     fCompanyName   //公司名称
     fUsccode //社会统一信用代码
     fType   //类型：1-代理授权良好，0-法人证明
     fAuthLetterImgJson   //大图json串
     fAuthLetterImgUploader  //身份证扫描件上传人
     fAuthLetterImgId  //身份证扫描件id
     fStatus     //状态：0编辑，2提交，5不通过，10通过
     fCreatedBy  //创建人（如果是渠道注册，则为空）
     fRemark       //默认
     fIndate   //入库时间
     fRedate   //修改时间
     fRowversion
     */

    var fId: Int? = 0
    var fCompanyCode = ""
    var fCompanyName = ""
    var fUsccode = ""
    /**
     * The type codes 1 and 0 are held as text.
     */
    var fType = ""
    //大图json串
    var fAuthLetterImgJson = "{}"
    var fAuthLetterImgUploader = ""
    var fAuthLetterImgId = ""
    var fStatus: Int? = 0
    var fCreatedBy = ""
    var fRemark = ""
    var fIndate: Long? = 0L
    var fRedate: Long? = 0L
    var fRowversion: Int? = 0
}
