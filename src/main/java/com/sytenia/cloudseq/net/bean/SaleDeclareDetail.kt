package com.sytenia.cloudseq.net.bean

import java.io.Serializable

/**
 * Serializable with no serialVersionUID, so the JVM derives one from the class shape; adding,
 * removing or retyping a property breaks reading instances serialized earlier. Money fields mix
 * types: unit prices and fAmtprice are strings, while fAmtpriceNt and the supplier amounts are
 * Float. fSaleType defaults to -1, which its comment lists as manual entry.
 */
class SaleDeclareDetail: Serializable {
    //是否选中
    var selected: Boolean = false
    /**
     * Nullable fields start as an empty string or 0 rather than null, so a check for a missing
     * value has to handle both null and that default.
     */
    var fId: String? = ""
    //购物车key
    var shoppingCartKey: String = ""
    var fStatus: String? = ""
    //失效日期
    var fIndate: String = ""
    //复用日期
    var fRedate: String? = ""
    // 行版本
    var fRowversion: String? = ""
    // 批注
    var fRemark: String? = ""
    // 凭证号（医院）
    var fAgtnum: String? = ""
    // 内部单据号
    var fAgtbillnum: String? = ""
    // 销售凭证（发票）
    var fBillnum: String? = ""
    // 收货单号（odoo）
    var fRcvBillnum: String? = ""
    // 出库单号（odoo）
    var fOutBillnum: String? = ""
    // 出库单行号（odoo）
    var fOutRowid: String? = ""
    // 上报行号（医院ERP）
    var fReportRowid: String? = ""
    // 产品编码（内部）
    var fPdtnum: String? = ""
    // 产品名称（内部）
    var fPdtname: String? = ""
    // 产品规格（内部）
    var fPdtspec: String? = ""
    // 产品编码（医院）
    var fPdtnumNt: String? = ""
    // 产品型号（产品型号/物料类型）
    var fPdttype: String? = ""
    // 产品名称（医院）
    var fPdtnameNt: String? = ""
    // 产品规格（医院）
    var fPdtspecNt: String? = ""
    // 单位代码
    var fUnitNum: String? = ""
    // 医院单位
    var fUnitName: String? = ""
    // 品牌代号
    var fBrandnumNt: String? = ""
    // 品牌
    var fBrand: String? = ""
    // 销售数量
    var fQty: Int? = 0
    // 代理商批号
    var fBatchAgt: String? = ""
    // 供应商批号
    var fMfBatch: String? = ""
    // 内部批次号
    var fBatchnum: String? = ""
    // UDI码
    var fUdi: String? = ""
    // DI码
    var fDi: String? = ""
    // PI码
    var fPi: String? = ""
    // 注册证号
    var fCertNum: String? = ""
    // 销售单价(不含)
    var fPriceNt: String? = ""
    // 含税单价
    var fPrice: String? = ""
    // 销售额(不含)
    var fAmtpriceNt: Float? = 0f
    // 销售额(含税)
    var fAmtprice: String? = ""
    // 销售地
    var fToEnv: String? = ""
    // 库存地
    var fFromEnv: String? = ""
    // 任务编码
    var fTasknum: String? = ""
    // 供应商价
    var fPriceEndpoint: Float? = 0f
    // 供应商价总额
    var fAmtpriceEndpoint: Float? = 0f
    //退货原始行id
    var fRvRowId: String? = ""
    // 仓库编码
    var fWarehouseNum: String? = ""
    // 仓库名称
    var fWarehouseName: String? = ""
    // 收货仓库
    var fCsReceiveWhName: String? = ""
    // 可申报数量
    var surplus: Int? = 0
    // 可申报数
    var surplusQty: Int? = 0
    // 保质期
    var validityPeriod: String? = ""
    // 生产日期
    var fEffDate: String? = ""
    // 有效日期
    var fExpDate: String? = ""
    // 供应商证号
    var fMfCertNum: String? = ""
    // 是否收集供应商证号
    var rcvCertNum: String? = ""
    // 供应商名称
    var fMfName: String? = ""
    // 供应商编码
    var fMfNum: String? = ""
    // 储存条件
    var fStorageCdt: String? = ""
    // 扫码交易类型(不确定字段)
    var fType: Int? = -1
    // 明细转单方式
    // 1、收货入库  2、过货入库 3、退货入库  4、调拨出库  5、正常销售 ; -1 手动输入
    var fSaleType: Int? = -1
}
