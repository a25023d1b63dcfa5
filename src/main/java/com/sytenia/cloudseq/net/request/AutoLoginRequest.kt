/*
 * The auto-login request body, carrying the stored token and the user ID.
 */
package com.sytenia.cloudseq.net.request

class AutoLoginRequest(var accessToken: String, var fUserId: Int) : BaseRequest()
