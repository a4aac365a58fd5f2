package com.telveria.lib_base.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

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
            data.removeObservers(this@subscribeOneTime)
        }
    })
    return this
}

/**
 * 订阅 livedata 的通告
 */
fun <T : Any?> LifecycleOwner.subscribeNoSticky(data: LiveData<T>?, block: (data: T) -> Unit): LifecycleOwner {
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
                data.postValue(null)
            }
        }
    })
}
