package com.sytenia.cloudseq.net.request

/**
 *
*
@property fId 主键id出入参
@property fPdtQuantity 产品数量, 1-50, 必填,出入参
@property fPdtNum 产品编号取cs.matcode, 必填
@property productNum 查询参数，产品编号, 必填
@property qty 查询参数，quality质量，对应导入的quantity， 但页面不显示，必填
 */
class Nstp {
    /**
     * All fields start null; callers fill the required ones before sending.
     */
    var fId :Int? =null
    var fPdtQuantity :Int? =null
    var fPdtNum :String? =null
    var productNum :String? =null
    var qty :Int? =null
}
