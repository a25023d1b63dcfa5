package com.sytenia.cloudseq.net.bean

/**@param provinceName 公司对应的省
 * @param provinceNum 公司对应的省编号
 */
class JDECompanyProvince {
    /**
     * Both start empty; unlike JDEProvince, this is not a picker option.
     */
    var provinceNum: String? = ""
    var provinceName: String? = ""
}
