/*
 * Wraps LiveEventBus, where each event is keyed by a string and typed by the given class.
 * initEventBusConfig should run before events are used. It turns on auto-clear and keeps lifecycle
 * observers active regardless of their owner's state. Observers are bound to a LifecycleOwner, and
 * removeObserver detaches one by key, class and instance.
 */
package com.sytenia.comm.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

object EventLiveBusUtils {

    fun initEventBusConfig(){
        LiveEventBus.config()
            .autoClear(true)
            .lifecycleObserverAlwaysActive(true)
    }


    fun <T> postEvent(key: String,value: T ){
        LiveEventBus.get<T>(key).post(value);
    }

    fun <T> observeForever(lifecycleOwner: LifecycleOwner, eventKey: String, clazz: Class<T>, myObserver: MyObserver<T>) {
        // Registers a lifecycle-bound, non-sticky observer, so only events posted after
        // registration are delivered.
        LiveEventBus.get(eventKey, clazz).observe(lifecycleOwner, myObserver)
    }

    fun <T> observeSticky(lifecycleOwner: LifecycleOwner, eventKey: String, clazz: Class<T>, myObserver: MyObserver<T>) {
        // A sticky observer also receives the last value already posted on that key.
        LiveEventBus.get(eventKey, clazz).observeSticky(lifecycleOwner, myObserver)
    }

    fun <T> removeObserver(eventKey: String, clazz: Class<T>, myObserver: MyObserver<T>) {
        LiveEventBus.get(eventKey, clazz).removeObserver(myObserver)
    }

    abstract class MyObserver<T> : Observer<T>
}
