/*
 * Hashes a string with MD5 and renders the 16-byte digest as 32 lowercase hex characters. It
 * returns "" only when the MD5 algorithm is unavailable.
 */
package com.sytenia.comm.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Util {

    /**
     * 计算字符串的 MD5 摘要(小写十六进制)
     */
    fun toMD5(inStr: String): String {
        val sb = StringBuffer()
        val md: MessageDigest
        try {
            md = MessageDigest.getInstance("MD5")
            md.update(inStr.toByteArray())
            val b = md.digest()
            val len: Int = b.size
            for (offset in 0 until len) {
                var i = b[offset].toInt()
                // Bytes are signed, so -1 becomes 255 ("ff"). Values below 16 get a leading zero,
                // e.g. 10 becomes "0a", so each byte always gives two characters.
                if (i < 0) {
                    i += 256
                }
                if (i < 16) {
                    sb.append("0")
                }
                sb.append(Integer.toHexString(i))
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }
}
