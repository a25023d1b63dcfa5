package com.sytenia.cloudseq.net.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * 医院实体类
 */
class Hospital : Serializable {
    /** 医院编号  */
    var hospitalNum: String? = ""
    /** 医院对应的二级代理商数量  */
    var distributorSubNum: Int? = 0
    /** 医院名字  */
    var hospitalName: String? = ""
    /** 该医院下的二级代理商集合  */
    var serHospitalList: ArrayList<Hospital> = arrayListOf()
}
