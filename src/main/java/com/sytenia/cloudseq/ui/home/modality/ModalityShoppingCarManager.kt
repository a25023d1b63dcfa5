/*
 * Keeps the modality shopping cart in the local AppDatabase. It uses three kinds of rows:
 * surgery-type entries (SubOpsType), surgery templates (OperateTemplate) and cart products
 * (ShoppingCartProduct) that belong to a goods item or a template. Each row is filed under a
 * string key built from the logged-in user, the company code and the product line selected in
 * ModalityTempData. Some keys also add the warehouse number and an item id, so a change of login
 * or selection changes which rows these methods reach. Most writes post
 * UPDATE_MODALITY_SHOPPING_CART_COUNT with an empty payload so listeners reload counts. Products
 * are written before their template and deleted before it.
 */
package com.sytenia.cloudseq.ui.home.modality

import android.text.TextUtils
import com.sytenia.cloudseq.dao.AppDatabase
import com.sytenia.cloudseq.net.bean.GoodsDetailProduct
import com.sytenia.cloudseq.net.bean.OperateTemplate
import com.sytenia.cloudseq.net.bean.ShoppingCartProduct
import com.sytenia.cloudseq.net.bean.ShoppingCatItemType
import com.sytenia.cloudseq.net.bean.SubOpsType
import com.sytenia.cloudseq.net.bean.TemplateProductDetail
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.comm.utils.EventLiveBusUtils

object ModalityShoppingCarManager {

    //----------------------------- *** 手术类型和购物车商品关系 start *** -----------------------------//

    /*
    * 根据手术类型id找到手术类型和购物车汇总商品数量
    * */
    fun getSubOpsTypeById(opsTypeId: String): SubOpsType? {
        // The key includes the selected warehouse number, so the same opsTypeId saved under
        // another warehouse gives a different key and is not returned.
        val shoppingCartKey = getSubOpsTypeShoppingCartKey(opsTypeId)
        return AppDatabase.getInstance().subOpsTypeDao().getSubOpsTypeByIdAnProductNum(shoppingCartKey)
    }

    /*
    * 获取到已经加入到手术类型内物品总数量列表
    * */
    fun getAllSubOpsTypeList(): List<SubOpsType> {
        // This is the sub-ops-type key without the trailing id, so it covers the current user,
        // product line and warehouse. If no warehouse is selected, the text "null" goes into the
        // key.
        val shoppingCartKey = getBasicShoppingCartKey() + "_" + ModalityTempData.selectWareHouse?.wareHouseNum
        return AppDatabase.getInstance().subOpsTypeDao().getAll(shoppingCartKey)
    }

    /*
     * 插入一个手术类型
     * */
    fun insertSubOpsType(subOpsType: SubOpsType) {
        // The key is overwritten from the current login and warehouse before insert, so any key
        // set by the caller is discarded.
        subOpsType.shoppingCartKey = getSubOpsTypeShoppingCartKey(subOpsType.opsTypeId)
        AppDatabase.getInstance().subOpsTypeDao().insert(subOpsType)
        EventLiveBusUtils.postEvent("UPDATE_MODALITY_SHOPPING_CART_COUNT", "")
    }

    /*
     * 删除一个手术类型
     * */
    fun deleteSubOpsType(subOpsType: SubOpsType) {
        // The key is rebuilt the same way as on insert, so the entity handed to the DAO carries
        // its stored key only while login, product line and warehouse are unchanged.
        subOpsType.shoppingCartKey = getSubOpsTypeShoppingCartKey(subOpsType.opsTypeId)
        AppDatabase.getInstance().subOpsTypeDao().deleteOne(subOpsType)
        EventLiveBusUtils.postEvent("UPDATE_MODALITY_SHOPPING_CART_COUNT", "")
    }

    //----------------------------- *** 手术类型和购物车商品关系 end *** -----------------------------//


    //----------------------------- *** 手术列表数据到购物车商品关系 start *** -----------------------------//

    /*
      * 根据手术类型找到某一个手术类型下面的商品列表
      * */
    private fun getShoppingCartListByOpsTypeId(opsTypeId: String): MutableList<ShoppingCartProduct> {
        // This uses the same key form as the SubOpsType rows, so it returns products filed
        // directly under that surgery type in the current warehouse.
        val shoppingCartKey = getSubOpsTypeShoppingCartKey(opsTypeId)
        return AppDatabase.getInstance().shoppingCartProductDao().getAll(shoppingCartKey)
    }

    /*
    * 检查所有手术模板下是否有物品,如果没有则删除该手术模板
    * */
    fun checkOpsTypesAndTemplates() {
        // This is set only when a template is removed, so the final event fires only after a
        // deletion. deleteOperateTemplate has already posted once for each removed template.
        var isNeedUpdate = false
        getAllOperateTemplateList()?.let {
            if (it.isNotEmpty()) {
                for (operateTemplate in it) {
                    val list = getShoppingCartListByOperateTemplate(operateTemplate.fStNum)
                    // A template whose key holds no products is removed along with its row.
                    if (list.isEmpty()) {
                        deleteOperateTemplate(operateTemplate)
                        isNeedUpdate = true
                    }
                }
            }
        }

        if (isNeedUpdate) {
            EventLiveBusUtils.postEvent("UPDATE_MODALITY_SHOPPING_CART_COUNT", "")
        }
    }

    //----------------------------- *** 手术列表数据到购物车商品关系 end *** -----------------------------//


    //----------------------------- *** 手术表和购物车商品关系 start *** -----------------------------//

    /*
    * 根据手术id找到手术和购物车汇总商品数量
    * */
    fun getOperateTemplateByStNum(fStNum: String): OperateTemplate? {
        // Template keys have no warehouse part, unlike surgery-type keys.
        val shoppingCartKey = getOperateTemplateShoppingCartKey(fStNum)
        return AppDatabase.getInstance().operateTemplateDao().getOperateTemplateByStNumAnProductNum(shoppingCartKey)
    }

    /**
     * 插入手术
     */
    fun insertOperateTemplate(operateTemplate: OperateTemplate, templateProductDetailList: List<TemplateProductDetail>) {
        // Each detail becomes a TemplateProduct row under this template's fStNum key. The rows are
        // inserted first, and insertProductDetailList posts the count event. A second event
        // follows once the template row is stored.
        val productDetailList = mutableListOf<ShoppingCartProduct>()
        templateProductDetailList.forEach {
            val shoppingCartProduct: ShoppingCartProduct = operateTemplateProductDetailToShoppingCartProduct(operateTemplate, it)
            productDetailList.add(shoppingCartProduct)
        }
        insertProductDetailList(productDetailList)
        operateTemplate.shoppingCartKey = getOperateTemplateShoppingCartKey(operateTemplate.fStNum)
        AppDatabase.getInstance().operateTemplateDao().insert(operateTemplate)
        EventLiveBusUtils.postEvent("UPDATE_MODALITY_SHOPPING_CART_COUNT", "")
    }

    /**
     * 查询所有手术
     */
    fun getAllOperateTemplateList(): MutableList<OperateTemplate>? {
        // Only the basic key is passed, with no warehouse or template id appended.
        val shoppingCartKey = getBasicShoppingCartKey()
        return AppDatabase.getInstance().operateTemplateDao().getAll(shoppingCartKey)
    }

    /**
     * 查询所有手术下的物品
     */
    fun getAllOperateTemplateShoppingCartProductList(): MutableList<ShoppingCartProduct> {
        val shoppingCartKey = getBasicShoppingCartKey()
        // The itemType filter keeps template products apart from goods products that sit under the
        // same basic key.
        return AppDatabase.getInstance().shoppingCartProductDao().getAllShoppingCartProductListByItemType(shoppingCartKey, ShoppingCatItemType.TemplateProduct.itemType)
    }

    /*
    *
    * 根据手术模板找到某一个手术模板下面的商品列表
    * */
    fun getShoppingCartListByOperateTemplate(fStNum: String): MutableList<ShoppingCartProduct> {
        val shoppingCartKey = getOperateTemplateShoppingCartKey(fStNum)
        return AppDatabase.getInstance().shoppingCartProductDao().getAll(shoppingCartKey)
    }

    /*
    * 删除一个手术及其下的商品列表
    * */
    fun deleteOperateTemplate(operateTemplate: OperateTemplate) {
        val shoppingCartKey = getOperateTemplateShoppingCartKey(operateTemplate.fStNum)
        // Products are removed first, using the key built from fStNum, and then the template row
        // is removed.
        AppDatabase.getInstance().shoppingCartProductDao().deleteAll(shoppingCartKey)
        AppDatabase.getInstance().operateTemplateDao().deleteOne(operateTemplate)
        EventLiveBusUtils.postEvent("UPDATE_MODALITY_SHOPPING_CART_COUNT", "")
    }

    //----------------------------- *** 手术表和购物车商品关系 end *** -----------------------------//


    //----------------------------- *** 商品和购物车关系 start *** -----------------------------//

    /*
    * 返回购物车内商品类型的物品
    * */
    fun getGoodsTypeShoppingCartList(): MutableList<ShoppingCartProduct> {
        val shoppingCartKey = getBasicShoppingCartKey()
        // The filter is the GoodsProduct item type, the mirror of
        // getAllOperateTemplateShoppingCartProductList.
        return AppDatabase.getInstance().shoppingCartProductDao().getAllShoppingCartProductListByItemType(shoppingCartKey, ShoppingCatItemType.GoodsProduct.itemType)
    }

    fun insertGoodsProductDetailList(goodsId: String, goodsDetailProductList: List<GoodsDetailProduct>) {
        // Every detail is filed under the goodsId key. Its quantity is the sum of the new and the
        // already-added counts.
        val productDetailList = mutableListOf<ShoppingCartProduct>()
        goodsDetailProductList.forEach {
            val shoppingCartProduct: ShoppingCartProduct = goodsProductDetailToShoppingCartProduct(goodsId,it)
            productDetailList.add(shoppingCartProduct)
        }
        insertProductDetailList(productDetailList)
    }

    /*
     * 插入一组详细商品
     * */
    private fun insertProductDetailList(productDetailList: MutableList<ShoppingCartProduct>) {
        // The whole batch is stored in one DAO call, followed by one count event.
        AppDatabase.getInstance().shoppingCartProductDao().insertProductDetailList(
            productDetailList
        )
        EventLiveBusUtils.postEvent("UPDATE_MODALITY_SHOPPING_CART_COUNT", "")
    }

    /*
     * 删除一个商品详情
     * */
    fun deleteProductDetail(productDetail: ShoppingCartProduct) {
        AppDatabase.getInstance().shoppingCartProductDao().deleteOne(
            productDetail
        )
        EventLiveBusUtils.postEvent("UPDATE_MODALITY_SHOPPING_CART_COUNT", "")
    }

    /*
     * 删除一些详细商品
     * */
    fun deleteProductDetailList(productDetailList: MutableList<ShoppingCartProduct>) {
        AppDatabase.getInstance().shoppingCartProductDao().deleteList(
            productDetailList
        )
        EventLiveBusUtils.postEvent("UPDATE_MODALITY_SHOPPING_CART_COUNT", "")
    }

    /*
     * 清空订单内全部商品
     * */
    fun deleteAllProductDetailList() {
        // All three tables are cleared with the same basic key, which has no warehouse part, and
        // then one event is posted.
        val basicShoppingCartKey = getBasicShoppingCartKey()
        AppDatabase.getInstance().shoppingCartProductDao().deleteAll(
           basicShoppingCartKey
        )

        AppDatabase.getInstance().subOpsTypeDao().deleteAll(
            basicShoppingCartKey
        )

        AppDatabase.getInstance().operateTemplateDao().deleteAll(
            basicShoppingCartKey
        )

        EventLiveBusUtils.postEvent("UPDATE_MODALITY_SHOPPING_CART_COUNT", "")
    }


    /*
     * 删除一组手术类型
     * */
    fun deleteAllSubOpsTypeList(list: MutableList<SubOpsType>) {
        // The entities are deleted as given, without rebuilding their keys.
        AppDatabase.getInstance().subOpsTypeDao().deleteAll(
            list
        )
        EventLiveBusUtils.postEvent("UPDATE_MODALITY_SHOPPING_CART_COUNT", "")
    }

    /*
     * 获取一个商品
     * */
    fun getOneShoppingCartProduct(
        goodsId: String,
        fPdtnum: String
    ): ShoppingCartProduct? {

        // The goods key is basic key + "_" + goodsId, and fPdtnum picks the single product inside
        // it.
        val shoppingCartKey = getGoodsProductShoppingCartKey(goodsId)
        return AppDatabase.getInstance().shoppingCartProductDao().getOneShoppingCartProduct(
            shoppingCartKey,
            fPdtnum
        )
    }

    /*
     * 更新商品数量
     * */
    fun updateShoppingCartProductQty(productDetail: ShoppingCartProduct) {
        // Only the quantity is updated, from the fQty already set on productDetail.
        AppDatabase.getInstance().shoppingCartProductDao().updateQty(productDetail)
        EventLiveBusUtils.postEvent("UPDATE_MODALITY_SHOPPING_CART_COUNT", "")
    }
    //----------------------------- *** 商品和购物车关系 end *** -----------------------------//


    //---------------------------- *** 工具方法 start *** ------------------------------//

    @get:JvmName("allSubOpsTypeList") val allSubOpsTypeList get() = getAllSubOpsTypeList()
    /**
     * Each JvmName renames a JVM getter. Without it, getters such as getAllOperateTemplateList()
     * would clash with the functions of the same name.
     */
    @get:JvmName("allOperateTemplateList") val allOperateTemplateList get() = getAllOperateTemplateList()
    @get:JvmName("goodsTypeShoppingCartList") val goodsTypeShoppingCartList get() = getGoodsTypeShoppingCartList()


    /**
     * 获取不含手术类型的实际购物中数量 商品 + 模板
     */
    fun getTotalShoppingCartCount(): Int {
        val preShoppingCartKey = getBasicShoppingCartKey() //查询号前缀key
        val opsTypeAllCount: Int? = AppDatabase.getInstance().shoppingCartProductDao().getAllShoppingCartProductQty(
            preShoppingCartKey
        ) //所有实际货品总数
        // A null result, such as from an empty cart, and zero both give 0. Any other total is
        // returned unchanged.
        return if (opsTypeAllCount == null || opsTypeAllCount == 0) {
            0
        } else {
            opsTypeAllCount
        }
    }

    /**
     * 获取到全部商品数目
     */
    val totalShoppingCartAndOpsTypeCount: Int get() {

        // Example: cart products totalling 5, plus two surgery types with itemCount 2 and null,
        // gives 5 + 2 + 0 = 7.
        val opsTypeAllCount = getTotalShoppingCartCount()

        // Only the surgery types of the selected warehouse are summed, because
        // getAllSubOpsTypeList keys on it.
        val opsTypeList: List<SubOpsType> = getAllSubOpsTypeList()
        var opsTypeListCount = 0
        opsTypeList.forEach {
            opsTypeListCount += it.itemCount ?: 0
        }
        return opsTypeAllCount + opsTypeListCount
    }

    /**
     * 获取购物车内全部商品,查询不到时返回空列表
     */
    val allProductDetailList: MutableList<ShoppingCartProduct> get() {
        val preShoppingCartKey = getBasicShoppingCartKey()
        val allOpsTypeProductList = AppDatabase.getInstance().shoppingCartProductDao().getAllShoppingCartProductList(
            preShoppingCartKey
        )
        // A null DAO result becomes a fresh empty mutable list, so callers never receive null.
        return allOpsTypeProductList ?: mutableListOf()
    }

    /**
     * object对象转detail
     */
    private fun operateTemplateProductDetailToShoppingCartProduct(
        operateTemplate: OperateTemplate,
        templateProductDetail: TemplateProductDetail
    ): ShoppingCartProduct {
        val shoppingCartProduct = ShoppingCartProduct()
        shoppingCartProduct.fDeliverytype = templateProductDetail.fDeliverytype
        shoppingCartProduct.fPdtcername = templateProductDetail.fPdtcername
        shoppingCartProduct.fPdtmodel = templateProductDetail.fPdtmodel
        shoppingCartProduct.fPdtname = templateProductDetail.fPdtname
        // A null product number is stored as an empty string.
        shoppingCartProduct.fPdtnum = templateProductDetail.fPdtNum ?: ""
        shoppingCartProduct.fPdtsort = templateProductDetail.fPdtsort
        shoppingCartProduct.fPdttype = templateProductDetail.fPdttype
        // The cart quantity is taken straight from the template's fPdtQuantity.
        shoppingCartProduct.fQty =templateProductDetail.fPdtQuantity
        shoppingCartProduct.fRemark = templateProductDetail.fRemark
        shoppingCartProduct.fSpec = templateProductDetail.fSpec
        shoppingCartProduct.fUnitname = templateProductDetail.fUnitname
        // All products of one template share this key, which lets deleteOperateTemplate and
        // checkOpsTypesAndTemplates handle them as a group.
        shoppingCartProduct.shoppingCartKey = getOperateTemplateShoppingCartKey(operateTemplate.fStNum)
        shoppingCartProduct.itemType = ShoppingCatItemType.TemplateProduct.itemType
        return shoppingCartProduct
    }

    /**
     * object对象转detail
     */
    private fun goodsProductDetailToShoppingCartProduct(
        goodsId:String,
        goodsDetailProduct: GoodsDetailProduct
    ): ShoppingCartProduct {
        val shoppingCartProduct = ShoppingCartProduct()
        shoppingCartProduct.fId = goodsDetailProduct.id
        // An empty or null dsc1 falls back to imdsc1 for the display name.
        shoppingCartProduct.fPdtname = if (TextUtils.isEmpty(goodsDetailProduct.dsc1)) goodsDetailProduct.imdsc1 else goodsDetailProduct.dsc1
        shoppingCartProduct.fPdtnum = goodsDetailProduct.litm ?: ""
        shoppingCartProduct.fPdtsort = goodsDetailProduct.fb56ncat06
        shoppingCartProduct.fPdttype = goodsDetailProduct.imsrp6
        // Example: itemNumber 3 with addedShoppingCartCount 2 stores a quantity of 5.
        shoppingCartProduct.fQty = goodsDetailProduct.itemNumber + goodsDetailProduct.addedShoppingCartCount //购物车商品数量
        shoppingCartProduct.fRemark = goodsDetailProduct.ntdesc
        shoppingCartProduct.fSpec = goodsDetailProduct.imsrtx
        // Goods keys and template keys have the same basic key + "_" + id form. The itemType set
        // on the next line is what the type-filtered queries use to tell them apart.
        shoppingCartProduct.shoppingCartKey = getGoodsProductShoppingCartKey(goodsId)
        shoppingCartProduct.itemType = ShoppingCatItemType.GoodsProduct.itemType
        return shoppingCartProduct
    }

    /**
     * 手术类型产品key
     */
    private fun getSubOpsTypeShoppingCartKey(key: String): String =
        getBasicShoppingCartKey() + "_" + ModalityTempData.selectWareHouse?.wareHouseNum + "_" + key



    /**
     * 商品产品key
     */
    private fun getGoodsProductShoppingCartKey(key: String): String = getBasicShoppingCartKey() + "_" + key

    /**
     * 手术模板产品key
     */
    private fun getOperateTemplateShoppingCartKey(key: String): String = getBasicShoppingCartKey() + "_" + key


    /**
    * 基础的产品key
     */
    private fun getBasicShoppingCartKey(): String {
      // Null parts become the text "null". For example, user 12, company C1 and no product line
      // give "12_C1_null".
      return MyApplication.getInstance().mLoginInfo?.user?.fId.toString() + "_" +
              MyApplication.getInstance().mLoginInfo?.user?.fCurAppCompanyCode + "_" +
              ModalityTempData.selectProductLine?.productLineNum
    }




    /**
     * 清空所有购物车数据
     */
    fun clearShoppingCartData() {
        //清空所有手术下的商品
        getAllSubOpsTypeList().forEach { subOpsType ->
            AppDatabase.getInstance().shoppingCartProductDao().deleteAll(getSubOpsTypeShoppingCartKey(subOpsType.opsTypeId))
            // For each surgery type, its products are deleted before its row. Only types in the
            // current warehouse are reached.
            AppDatabase.getInstance().subOpsTypeDao().deleteOne(subOpsType)
        }

        //清空商品
        val goodsProductDetailList: MutableList<ShoppingCartProduct> = getGoodsTypeShoppingCartList()
        // This removes the goods products of the current user and product line.
        AppDatabase.getInstance().shoppingCartProductDao().deleteList(goodsProductDetailList)

        //清空模板下的数据
        getAllOperateTemplateList()?.forEach { templateProduct ->
            AppDatabase.getInstance().shoppingCartProductDao().deleteAll(getOperateTemplateShoppingCartKey(templateProduct.fStNum))
            // Template products go before the template row. This method posts no count event,
            // unlike the other delete methods.
            AppDatabase.getInstance().operateTemplateDao().deleteOne(templateProduct)
        }
    }

    //---------------------------- *** 工具方法 end *** ------------------------------//
}
