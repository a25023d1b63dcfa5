/*
 * A singleton that holds shared sale declaration state: the head, the detail rows, the
 * product-line spinner items, the warehouse query results, the chosen warehouse and the query
 * filter. Each list property's getter returns its private ArrayList itself, and its setter
 * replaces the contents in place, so any reference a reader already holds shows later updates. The
 * detail setter also sets every incoming row's quantity to 1 before storing it.
 */
package com.sytenia.cloudseq.ui.home.declare

import com.sytenia.cloudseq.net.bean.ProductLine
import com.sytenia.cloudseq.net.bean.SaleDeclareDetail
import com.sytenia.cloudseq.net.bean.SaleDeclareFilter
import com.sytenia.cloudseq.net.bean.SaleDeclareHead
import com.sytenia.cloudseq.net.bean.YxRcvHeadSelecReceiveWarehouse

object SaleDeclareDataHelper {
    /**
     * 销售申报头
     */
    var saleDeclareHead: SaleDeclareHead? = null

    /**
     * 存放销售申报出货详细列表
     */
    private val mYxHandleDetailList = ArrayList<SaleDeclareDetail>()

    /**
     * 存放条件查询--产品线列表
     */
    private val mAllProductLinesSpinner = ArrayList<ProductLine>()

    /**
     * 针对发起翼讯申报,存放查询申报保税仓的列表
     */
    private val mYxRcvHeadSelecReceiveWarehouseList =
        ArrayList<YxRcvHeadSelecReceiveWarehouse>()
    /**
     * 存放批量创建销售申报，批量勾选的翼讯库位单
     */
    var yxRcvWarehouse: YxRcvHeadSelecReceiveWarehouse? = null
    /**
     * The getter returns the backing ArrayList, not a copy.
     */
    var yxRcvHeadSelecReceiveWarehouseList: List<YxRcvHeadSelecReceiveWarehouse>
    get() = mYxRcvHeadSelecReceiveWarehouseList
    set(tempList) {
    // Clearing first means a set replaces the old entries instead of appending to them.
    mYxRcvHeadSelecReceiveWarehouseList.clear()
    mYxRcvHeadSelecReceiveWarehouseList.addAll(tempList)
    }
    /**
     * 存放条件查询--产品线列表
     */
    var allProductLinesSpinner: List<ProductLine>
        get() = mAllProductLinesSpinner
        set(tempList) {
            mAllProductLinesSpinner.clear()
            mAllProductLinesSpinner.addAll(tempList)
        }

    /**
     * 翼讯申报明细产品设置每行1套
     */
    var yxHandleDetailList: List<SaleDeclareDetail>
        get() = mYxHandleDetailList
        set(tempList) {
            // This changes the caller's own objects: for example, rows with quantities 3 and 5 are
            // both stored with fQty 1.
            for (saleDeclareDetail in tempList) {
                saleDeclareDetail.fQty = 1
            }
            mYxHandleDetailList.clear()
            mYxHandleDetailList.addAll(tempList)
        }

    /**
     * 保存条件查询该销售申报勾选的头查询条件
     */
    var mSaleDeclareFilter: SaleDeclareFilter = SaleDeclareFilter()

    /**
     * 将条件查询对象重置为默认值
     */
    fun resetSaleDeclareFilter(){
        // The filter is replaced with a new object, so code that still holds the old filter keeps
        // its old values.
        mSaleDeclareFilter= SaleDeclareFilter()
    }

}

/**
 * These extensions only read or write the singleton's properties directly.
 */
fun SaleDeclareDataHelper.getSaleDeclareHead() = saleDeclareHead
fun SaleDeclareDataHelper.getYxRcvWarehouse() = yxRcvWarehouse
fun SaleDeclareDataHelper.setYxRcvWarehouse(warehouse: YxRcvHeadSelecReceiveWarehouse?) { yxRcvWarehouse = warehouse }
