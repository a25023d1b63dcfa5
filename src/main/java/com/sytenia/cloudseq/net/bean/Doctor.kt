/*
 * A Serializable record of a doctor's number and name, both defaulting to empty.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable

/**
 * 手术医生
 */
class Doctor : Serializable {
    var doctorNum: String? = ""
    var doctorName: String? = ""
}
