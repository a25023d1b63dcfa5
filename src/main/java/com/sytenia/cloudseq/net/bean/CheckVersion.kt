/*
 * Holds two nullable VersionInfo values, both null until set.
 */
package com.sytenia.cloudseq.net.bean

class CheckVersion {

    var latestMustUpdateVersion: VersionInfo? = null
    var latestVersion: VersionInfo? = null

}
