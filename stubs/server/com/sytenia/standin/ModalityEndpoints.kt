// Stand-in for the app's backend: surgery orders.
package com.sytenia.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

private fun BackendStandIn.modality() = stateOf("modality")

private fun BackendStandIn.rows(name: String): List<JSONObject> =
    modality().getJSONArray(name).map { it as JSONObject }

/** The signed-in user's product line named by the request. */
private fun BackendStandIn.productLine(call: BackendStandIn.Call): JSONObject {
    val company = signedIn(call).getString("fCurAppCompanyCode")
    return rows("productLines").firstOrNull {
        it.getString("companyCode") == company && it.getString("productLineNum") == call.body.getString("productLineNum")
    } ?: refuse("产品线不存在")
}

fun BackendStandIn.modalityEndpoints() {
    route("order/surge/order/getProductLines") { call ->
        val company = signedIn(call).getString("fCurAppCompanyCode")
        JSONArray(rows("productLines").filter { it.getString("companyCode") == company })
    }
    route("order/surge/order/checkSaleAck") { call ->
        if (productLine(call).getString("stopSupply") == "Y") refuse("该产品线已停止供货")
        "success"
    }
    route("order/surge/order/checkSaleCreditAck") { call ->
        productLine(call)
        if (rows("warehouses").none { it.getString("wareHouseNum") == call.body.getString("disWareHouseNum") }) refuse("未配置出库仓")
        "success"
    }
    route("order/surge/order/getDisAndHosAndPCPAuthWareHouseListV2") { call ->
        val line = productLine(call).getString("productLineNum")
        JSONArray(rows("warehouses").filter { it.getString("productLineNum") == line })
    }
    route("order/surge/order/saveSelectWarehouse") { call ->
        val line = productLine(call)
        val house = rows("warehouses").firstOrNull {
            it.getString("productLineNum") == line.getString("productLineNum") && it.getString("wareHouseNum") == call.body.getString("wareHouseNum")
        } ?: refuse("仓库不存在")
        line["selectWareHouse"] = house
        call.done("保存成功")
    }
    route("order/surge/order/getOrderOptions") { call ->
        val sub = productLine(call).getInteger("distributorSubNum")
        JSONObject().apply {
            put("hospitals", rows("hospitals").filter { it.getInteger("distributorSubNum") == sub })
            put("logistics", modality().getJSONArray("logistics"))
        }
    }
    route("order/surge/order/getDoctorList") { call ->
        signedIn(call)
        JSONArray(rows("doctors").filter { it.getString("hospitalNum") == call.body.getString("hospitalNum") })
    }
    route("order/surge/order/getSalesman") { call ->
        signedIn(call)
        JSONArray(rows("salesmen").filter { it.getString("hospitalNum") == call.body.getString("hospitalNum") })
    }
    route("order/surge/order/require/type") { call -> signedIn(call); modality().getJSONArray("requireTypes") }
    route("user/user/getReceiverUserByAddressId") { call ->
        signedIn(call)
        JSONArray(rows("receivers").filter { it.getInteger("addressId") == call.body.getInteger("addressId") })
    }
    route("user/userManage/getConsigneeUserList") { call ->
        val company = signedIn(call).getString("fCurAppCompanyCode")
        val word = call.body.getString("keyWord") ?: ""
        paged(call, rows("consignees").filter { it.getString("fCompanyCode") == company &&
            (it.getString("fName").contains(word) || it.getString("fTelephone").contains(word)) })
    }
    route("order/surge/order/submit") { call ->
        productLine(call)
        if (call.body.getJSONArray("detailCsDTOList").isNullOrEmpty() && call.body.getJSONArray("opsTypeDTOList").isNullOrEmpty()) refuse("请选择产品")
        modality().getJSONArray("orders").add(call.body)
        "success"
    }
    route("order/surge/order/getOperationTypeList") { call ->
        val line = productLine(call).getString("productLineNum")
        JSONArray(rows("operationTypes").filter { it.getString("productLineNum") == line })
    }
    route("order/surge/order/searchOprationType") { call ->
        val line = productLine(call).getString("productLineNum")
        val key = call.body.getString("searchKey") ?: ""
        JSONArray(subOpsTypes(line).filter { it.getString("opsTypeName").contains(key) || it.getString("opsTypeAliasName").contains(key) })
    }
    route("order/surge/order/getOprationTypeDetails") { call ->
        signedIn(call)
        modality().getJSONObject("operationDetails").getJSONArray(call.body.getString("opsTypeId")) ?: JSONArray()
    }
}

private fun BackendStandIn.subOpsTypes(line: String): List<JSONObject> =
    rows("operationTypes").filter { it.getString("productLineNum") == line }
        .flatMap { it.getJSONArray("subPdtLineList") }.flatMap { (it as JSONObject).getJSONArray("subOpsTypeList") }.map { it as JSONObject }
