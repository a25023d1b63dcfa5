package com.sytenia.cloudseq.ui.home.modality

import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.bean.ProductLine
import com.sytenia.cloudseq.net.bean.SingleGoods
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.cloudseq.net.bean.WareHouse

/**
 * 临时数据，部分缓存
 */
object ModalityTempData {

    //单个商品详情
    var singleGoods: SingleGoods? = null

    //选择的产品线
    var selectProductLine: ProductLine? = null

    // 选择的仓库,未选择时取默认仓库
    val selectWareHouse: WareHouse? get() =
        selectProductLine?.selectWareHouse ?: selectProductLine?.defaultWareHose

    // 选择搜索得到的手术
    var searchedOpsType: SubOpsType? = null

    // 选择的手术模板
    var selectOperateTemplate: OperateTemplate? = null


}
