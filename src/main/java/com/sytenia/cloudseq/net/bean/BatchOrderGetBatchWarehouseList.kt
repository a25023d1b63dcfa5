/*
 * Groups the default, promotion and full warehouse choices. Each may be null.
 */
package com.sytenia.cloudseq.net.bean

class BatchOrderGetBatchWarehouseList {
    var defaultWarehouse: WareHouse? = null
    var promotionWarehouse: WareHouse? = null
    var warehouseList: List<WareHouse>? = null
}
