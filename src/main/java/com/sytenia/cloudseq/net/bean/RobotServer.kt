/*
 * Serializable robot server entry whose six fields are nullable strings defaulting to empty.
 */
package com.sytenia.cloudseq.net.bean

import java.io.Serializable

class RobotServer : Serializable {

    var fId: String? = ""
    var fRobotSernum: String? = ""
    var fRobotSername: String? = ""
    var fStatus: String? = ""
    var fTel: String? = ""
    var fRemak: String? = ""
}
