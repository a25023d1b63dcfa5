/*
 * Splits the single onStateChanged callback of LifecycleEventObserver into one method per
 * Lifecycle.Event. An implementer registered on a lifecycle then writes a separate method for each
 * event instead of one when block.
 */
package com.sytenia.comm.base.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

interface ViewModelLifecycle : LifecycleEventObserver {
    fun onAny(owner: LifecycleOwner, event: Lifecycle.Event)
    fun onCreate(owner: LifecycleOwner)
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The when covers every Lifecycle.Event value; only onAny and onCreate receive the owner,
        // and the others take no arguments.
        when (event) {
            Lifecycle.Event.ON_ANY -> {
                onAny(source, event)
            }
            Lifecycle.Event.ON_CREATE -> {
                onCreate(source)
            }
            Lifecycle.Event.ON_START -> {
                onStart()
            }
            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }
            Lifecycle.Event.ON_PAUSE -> {
                onPause()
            }
            Lifecycle.Event.ON_STOP -> {
                onStop()
            }
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
            }
        }
    }
}
