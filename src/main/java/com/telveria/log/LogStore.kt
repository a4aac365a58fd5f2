/*
 * Keeps every appended log line in memory and, on each synchronized append, posts the whole list
 * to LiveData, each entry prefixed by blank lines.
 */
package com.telveria.log

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.util.concurrent.LinkedBlockingQueue

object LogStore {
    private val logList by lazy {
        ArrayList<String>()
    }

    private val queue: LinkedBlockingQueue<String> by lazy {
        LinkedBlockingQueue<String>()
    }

    val gson = Gson()

    //liveData 改变值
    val liveData by lazy {
        MutableLiveData<String>()
    }

    @Synchronized
    fun appendLog(log: String){
        logList.add(log)
        liveData.postValue(logList.joinToString("") { " \n\n $it" })
    }
}
