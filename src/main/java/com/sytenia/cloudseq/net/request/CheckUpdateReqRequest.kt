/*
 * Holds only os, which defaults to "Android" and is inferred as a non-null String.
 */
package com.sytenia.cloudseq.net.request

/**
 * 手机系统
 */
class CheckUpdateReqRequest:BaseRequest(){
    var os="Android"
}
