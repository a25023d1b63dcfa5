/*
 * Holds the fields of one goods detail record in a mutable class with no behaviour of its own.
 * Every property starts with a value: text fields start as an empty string and number fields as
 * zero, so a new instance has no nulls until one is assigned.
 */
package com.sytenia.cloudseq.net.bean

class GoodsDetailProduct {
    /**
     * Declared as a non-null Int, so this count and itemNumber can never hold null, unlike qty at
     * the end of the class.
     */
    var addedShoppingCartCount: Int = 0
    var itemNumber: Int = 0
    var aa1: String? = ""
    var aa2: String? = ""
    var aa3 : String? = ""
    var dgl1: String? = ""
    var dgl2: String? = ""
    var dgl3: String? = ""
    var dl01: String? = ""
    var dl02: String? = ""
    var dl03: String? = ""
    var docb4101id: String? = ""
    var doctorpatent: String? = ""
    var dsc1: String? = ""
    var dsc2: String? = ""
    var dsc3: String? = ""
    var ev01: String? = ""
    var ev02: String? = ""
    var ev03: String? = ""
    /**
     * Twenty string fields numbered 01 to 20 follow, each kept as its own property rather than in
     * a list, so adding one means adding a new field.
     */
    var fb56ncat01: String? = ""
    var fb56ncat02: String? = ""
    var fb56ncat03: String? = ""
    var fb56ncat04: String? = ""
    var fb56ncat05: String? = ""
    var fb56ncat06: String? = ""
    var fb56ncat07: String? = ""
    var fb56ncat08: String? = ""
    var fb56ncat09: String? = ""
    var fb56ncat10: String? = ""
    var fb56ncat11: String? = ""
    var fb56ncat12: String? = ""
    var fb56ncat13: String? = ""
    var fb56ncat14: String? = ""
    var fb56ncat15: String? = ""
    var fb56ncat16: String? = ""
    var fb56ncat17: String? = ""
    var fb56ncat18: String? = ""
    var fb56ncat19: String? = ""
    var fb56ncat20: String? = ""
    var grpqty: String? = ""
    var id: String? = ""
    var imback: String? = ""
    var imbpfg: String? = ""
    var imckav : String? = ""
    var imclev : String? = ""
    var imcycl : String? = ""
    var imdsc1 : String? = ""
    var imdsc2 : String? = ""
    var imglpt : String? = ""

    /*产品物料号*/
    var imlitm : String? = ""
    var imlnty : String? = ""
    var implev : String? = ""
    var impplv : String? = ""
    var imsld : String? = ""
    var imsrce : String? = ""
    var imsrp1 : String? = ""
    var imsrp2 : String? = ""
    var imsrp3 : String? = ""
    var imsrp6 : String? = ""
    var imsrp7 : String? = ""
    var imsrp8 : String? = ""
    var imsrp9 : String? = ""
    var imsrtx : String? = ""
    var imstkt : String? = ""
    var imuom1 : String? = ""
    var imuom2 : String? = ""
    var imuom3 : String? = ""
    var imuom4 : String? = ""
    var imuom6 : String? = ""
    var imuom8 : String? = ""
    var imuom9 : String? = ""
    var imuvm1 : String? = ""
    var imuwum : String? = ""
    /*审核日期*/
    var inDate : Long? = 0
    /*审核备注*/
    var inRmk : String? = ""
    var itm : String? = ""
    var litm : String? = ""
    var ntdesc : String? = ""
    var paymentmark : String? = ""
    var pdtlineName : String? = ""
    /**
     * Like inDate above, this is a nullable Long that defaults to 0, so code reading it has to
     * handle both 0 and null.
     */
    var reDate : Long? = 0
    var reRmk : String? = ""
    var sortorder : String? = ""
    var status : String? = ""
    var trqt1 : String? = ""
    var trqt2 : String? = ""
    var trqt3 : String? = ""
    var trqt4 : String? = ""
    var trqt5 : String? = ""

    var kitl : String? = ""

    /**
     * Unlike addedShoppingCartCount and itemNumber, this Int is nullable, so reads need a null
     * check or a fallback.
     */
    var qty : Int? = 0
}
