/*
 * ViewModel that can observe a lifecycle through ViewModelLifecycle. It keeps every job passed to
 * addJob and cancels them all when an ON_DESTROY event arrives; most other callbacks are empty.
 */
package com.sytenia.comm.base.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.sytenia.comm.utils.ToastUtils

import kotlinx.coroutines.Job

open class BaseViewModel : ViewModel(), ViewModelLifecycle {
    private val jobList: ArrayList<Job> by lazy { arrayListOf() }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super<ViewModelLifecycle>.onStateChanged(source, event)
    }

    fun addJob(job: Job) {
        jobList.add(job)
    }

    override fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {

    }

    override fun onCreate(owner: LifecycleOwner) {
        ToastUtils.showToast("onCreate")
    }

    override fun onStart() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    /**
     * Jobs stay in the list after cancelling, so a later ON_DESTROY cancels them again, which has
     * no further effect.
     */
    override fun onDestroy() {
        jobList.forEach {
            it.cancel()
        }
    }

}
