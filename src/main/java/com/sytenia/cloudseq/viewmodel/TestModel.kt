/*
 * Holds two counters that go up once a second. The first is a cold flow turned into a StateFlow
 * shared in viewModelScope. The second is a MutableStateFlow that a java.util.Timer increments
 * once startTimer is called.
 */
package com.sytenia.cloudseq.viewmodel

import androidx.lifecycle.viewModelScope

import com.sytenia.comm.base.viewmodel.BaseViewModel

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class TestModel : BaseViewModel() {

    val timeFlow: Flow<Int> = flow {
        var n = 0
        while (true) {  //每隔一秒发射一个数字
            emit(n++)
            delay(1000L)
        }
    }

    /**
     * The upstream starts with the first collector and stops 5 seconds after the last one leaves,
     * and it starts at 0. A restart runs the flow again from n = 0.
     */
    val stateFlow2: StateFlow<Int> = timeFlow.stateIn(viewModelScope,SharingStarted.WhileSubscribed(5000L),0)

    private val _stateFlow = MutableStateFlow(0L)
    val stateFlow: StateFlow<Long> = _stateFlow.asStateFlow()

    /**
     * 立即开始，每隔一秒更新状态值
     */
     fun startTimer() {
        // Each call schedules a separate timer, so calling this twice adds 2 per second.
        val time = Timer()
        time.scheduleAtFixedRate(object :TimerTask(){
            override fun run() {
                _stateFlow.value += 1
            }
        }, 0, 1000)
    }
}
