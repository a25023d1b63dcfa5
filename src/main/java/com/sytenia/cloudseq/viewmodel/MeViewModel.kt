/*
 * Forwards ID-card OCR requests, with an image string and a side, and business-license OCR
 * requests to a lazily created MeRepository; run executes each call inline in the calling
 * coroutine.
 */
package com.sytenia.cloudseq.viewmodel

import androidx.lifecycle.viewModelScope
import com.sytenia.cloudseq.repostory.MeRepository
import com.sytenia.comm.base.viewmodel.BaseViewModel

/**
 * @description：我的信息 viewmodel
 */
class MeViewModel : BaseViewModel() {
    private val repository: MeRepository by lazy { MeRepository() }

    suspend fun getOcrIdCard(image: String, side: String) {
        viewModelScope.run { repository.getOcrIdCard(image, side) }
    }

    suspend fun getOcrBusinessLicense(image: String) {
        viewModelScope.run { repository.getOcrBusinessLicense(image) }
    }

}
