/*
 * A request keyed by a user ID and a company code, built on BaseRequest.
 */
package com.sytenia.cloudseq.net.request

class UserMangerDetailRequest(var fUserId: Int, var fCompanyCode: String) : BaseRequest()
