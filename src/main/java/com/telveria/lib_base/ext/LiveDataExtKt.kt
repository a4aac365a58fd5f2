/*
 * Adds lifecycle-bound ways to observe LiveData: plain, removed after the first value, skipping
 * the value already held at subscription, and clearing each delivered value back to null. A null
 * LiveData registers nothing. The observe names are aliases over these, and the refresh helpers
 * repost the current value so observers run again.
 */
package com.telveria.lib_base.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.telveria.lib_base.recycler.RecyclerItemRoot

/**
 * 订阅 livedata 的通告
 */
fun <T : Any?> LifecycleOwner.subscribe(data: LiveData<T>?, block: (data: T) -> Unit): LifecycleOwner {
    data?.observe(this, object : Observer<T> {
        override fun onChanged(data: T) {
            block(data)
        }
    })
    return this
}

/**
 * 订阅,一次通告
 */
fun <T : Any?> LifecycleOwner.subscribeOneTime(data: LiveData<T>?, block: (T) -> Unit): LifecycleOwner {
    data?.observe(this, object : Observer<T> {
        override fun onChanged(t: T) {
            block(t)
            // removeObservers drops every observer this owner has on the LiveData, not only this
            // one.
            data.removeObservers(this@subscribeOneTime)
        }
    })
    return this
}

/**
 * 订阅 livedata 的通告
 */
fun <T : Any?> LifecycleOwner.subscribeNoSticky(data: LiveData<T>?, block: (data: T) -> Unit): LifecycleOwner {
    // Captures the value LiveData will replay on subscription so that replay is skipped. A skipped
    // match clears lastValue, so a later equal value still arrives: if "a" is held, the replayed
    // "a" is dropped and the next "a" is delivered.
    var lastValue = data?.value
    data?.observe(this, object : Observer<T> {
        override fun onChanged(data: T) {
            if (lastValue == data) {
                lastValue = null
            } else {
                block(data)
            }
        }
    })
    return this
}

/**
 * 订阅 livedata 的通告
 */
fun <T : Any?> LifecycleOwner.subscribeNoStickyOneTime(data: LiveData<T>?, block: (data: T) -> Unit): LifecycleOwner {
    var lastValue = data?.value
    data?.observe(this, object : Observer<T> {
        override fun onChanged(t: T) {
            if (lastValue == t) {
                lastValue = null
            } else {
                block(t)
                // Removal happens only after a real delivery, so the skipped replay keeps the
                // observer registered.
                data.removeObservers(this@subscribeNoStickyOneTime)
            }
        }
    })
    return this
}

/**
 * 重新发送当前 Value
 */
fun <T> MutableLiveData<T>.postValue() {
    // postValue is asynchronous and notifies observers even when the value is unchanged.
    postValue(value)
}

/**
 * 订阅 MutableLiveData，收到非空值时通告并重置为 null
 */
fun <T : Any?> LifecycleOwner.subscribeOneForeground(data: MutableLiveData<T>?, block: (data: T) -> Unit) {
    data?.observe(this, object : Observer<T> {
        override fun onChanged(t: T?) {
            t?.let {
                block(it)
                // Posting null clears the holder; the null delivery that follows is ignored by the
                // t?.let guard.
                data.postValue(null)
            }
        }
    })
}

fun <T> LifecycleOwner.observe(data: LiveData<T>?, block: (T) -> Unit) = subscribe(data, block)

@JvmName("observeWith")
fun <T> observe(owner: LifecycleOwner, data: LiveData<T>?, block: (T) -> Unit) = owner.subscribe(data, block)

fun <T> LifecycleOwner.observeLiveData(data: LiveData<T>?, block: (T) -> Unit) = subscribe(data, block)

/**
 * Each value is delivered once and then cleared, so it is not replayed to a new observer.
 */
fun <T> LifecycleOwner.observeOnce(data: MutableLiveData<T>?, block: (T) -> Unit) = subscribeOneForeground(data, block)

/**
 * Null values are dropped before block runs.
 */
fun <T> LifecycleOwner.observeNonNull(data: LiveData<T>?, block: (T & Any) -> Unit) = subscribe(data) { it?.let(block) }

fun <T> MutableLiveData<T>.refresh() = postValue()

fun <T> MutableLiveData<T>.notifyChanged() = postValue()

fun refresh(root: RecyclerItemRoot) = root.notifyChanged()
