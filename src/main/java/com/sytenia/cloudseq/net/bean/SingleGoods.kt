/*
 * Holds one goods record read from JSON through fastjson. Most fields are typed Any?, so the JSON
 * value is kept without conversion to a set type. Two JSONField annotations bind the keys
 * isPromotion and isNew to properties with other names.
 */
package com.sytenia.cloudseq.net.bean

import com.alibaba.fastjson.annotation.JSONField

class SingleGoods {
    /**
     * Any() defaults leave an absent key as a non-null object with no content, so a null check
     * cannot tell whether the field was sent.
     */
    var brandId: Any? = Any()
    var cost: Any? = Any()
    var createDate: Long? = 0L
    var fPdtlineName: Any? = Any()
    var freezeStore: Any? = Any()
    /**
     * Twenty attribute slots, numbered 0 to 19, are declared in string order, so 10 to 19 sit
     * between 1 and 2.
     */
    var goodsAttributeValue0: Any? = Any()
    var goodsAttributeValue1: Any? = Any()
    var goodsAttributeValue10: Any? = Any()
    var goodsAttributeValue11: Any? = Any()
    var goodsAttributeValue12: Any? = Any()
    var goodsAttributeValue13: Any? = Any()
    var goodsAttributeValue14: Any? = Any()
    var goodsAttributeValue15: Any? = Any()
    var goodsAttributeValue16: Any? = Any()
    var goodsAttributeValue17: Any? = Any()
    var goodsAttributeValue18: Any? = Any()
    var goodsAttributeValue19: Any? = Any()
    var goodsAttributeValue2: Any? = Any()
    var goodsAttributeValue3: Any? = Any()
    var goodsAttributeValue4: Any? = Any()
    var goodsAttributeValue5: Any? = Any()
    var goodsAttributeValue6: Any? = Any()
    var goodsAttributeValue7: Any? = Any()
    var goodsAttributeValue8: Any? = Any()
    var goodsAttributeValue9: Any? = Any()
    var goodsCategoryId: String? = ""
    var goodsCategoryName: String? = ""
    var goodsImageStore: String? = ""
    var goodsParameterValueStore: Any? = Any()
    var goodsSn: Any? = Any()
    var goodsTypeId: Any? = Any()
    var htmlPath: Any? = Any()
    var id: String? = ""
    var imdsc1: String? = ""
    var introduction: String? = ""
    var invisibleProvince: String? = ""
    var isBest: Int? = 0
    var isHot: Any? = Any()
    var isMarketable: Int? = 0

    /**
     * The annotation binds JSON key isPromotion here. The value is a String, unlike the Int flags
     * around it.
     */
    @JSONField(name = "isPromotion")
    var promotion: String? = ""
    var isSpecificationEnabled: Int? = 0
    var isUnnormal: Int? = 0
    var loginAgentId: Any? = Any()
    var loginMcu: String? = ""
    var marketPrice: Any? = Any()
    var metaDescription: String? = ""
    var metaKeywords: String? = ""

    /**
     * Bound to JSON key isNew. It is the only field that starts as null, so a missing key stays
     * distinct from any value sent.
     */
    @JSONField(name = "isNew")
    var newProduct: Int? = null
    var modifyDate: Long? = 0L
    var orderList: Any? =Any()
    var price: Any? = Any()
    var score: Any? = Any()
    /**
     * Kept as a String, while createDate and modifyDate are Long values.
     */
    var startDate: String? = ""
    var store: Any? = Any()
    var storePlace: Any? = Any()
    var weight: Any? = Any()
}
