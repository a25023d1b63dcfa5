/*
 * Result callback; onError defaults to doing nothing, so implementers need only onSuccess.
 */
package com.sytenia.comm.base

interface OnBaseListener<T> {
    fun onSuccess(data: T)
    fun onError(code: Int, error: String) {}
}
