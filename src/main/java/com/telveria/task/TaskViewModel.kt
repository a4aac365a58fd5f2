/*
 * Holds task screen state as LiveData and fills it from TaskRepository. Each load method runs one
 * repository call inside launch and posts the result to its LiveData. Signing in then starts
 * reloading the point count and the signin record. Task pages accumulate in taskListLiveData,
 * while pageIndex and hasMore track paging.
 */
package com.telveria.task

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.lib_base.ext.launch
import com.telveria.lib_base.ext.notifyChanged
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.task.data.TaskRepository
import com.telveria.task.data.dto.SigninRecordDto
import com.telveria.task.item.TaskItem

/**
 * 任务的ViewModel
 * @property dataRepository TaskRepository 仓库；
 * @property countLiveData MutableLiveData<Int> 用户积分；
 * @property signedLiveData MutableLiveData<Boolean> 每日签到状态；
 */
class TaskViewModel(val dataRepository: TaskRepository) : ViewModel() {

    /**
     * Paging state read by callers; hasMore starts true so the first page can be requested.
     */
    var pageIndex = 0
    var hasMore = true

    val countLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }
    val signinRecordLiveData: MutableLiveData<SigninRecordDto> by lazy { MutableLiveData() }
    val signedLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val taskListLiveData: MutableLiveData<ArrayList<BaseRecyclerItem>> by lazy {
        MutableLiveData(arrayListOf())
    }

    /**
     * 加载用户积分
     */
    fun loadSigninCount() {
        launch({
            val saltPoint = dataRepository.getUserSaltPoint()
            countLiveData.postValue(saltPoint)
        }, { })
    }

    /**
     * 加载签到记录
     */
    fun loadSigninRecord() {
        launch({
            val record = dataRepository.getSigninRecord()
            signinRecordLiveData.postValue(record)
        }, { })
    }

    /**
     * 签到，然后刷新积分和签到记录
     */
    fun loadSignedStatus() {
        launch({
            val result = dataRepository.signin()
            signedLiveData.postValue(result)
            // Both reloads start only after signin returns, each as its own launch.
            loadSigninCount()
            loadSigninRecord()
        }, { })
    }

    /**
     * 加载新任务列表
     */
    fun loadTaskList() {
        // Incremented before the request starts, so the first call makes it 1.
        pageIndex += 1
        launch({
            val baseValue = dataRepository.getTaskList()
            // For example, current 2 of 3 pages gives true, 3 of 3 gives false, and a null
            // response gives 0 < 0, so false.
            hasMore = (baseValue?.current ?: 0) < (baseValue?.pages ?: 0)
            baseValue?.records?.let {
                val taskItems = it.map { dto ->
                    TaskItem(
                        dto.name ?: "",
                        dto.score ?: 0,
                        dto.taskUrl ?: "",
                        dto.androidTaskUrl ?: "",
                        dto.status ?: "",
                        dto.actionDesc ?: ""
                    )
                }
                // New items are appended to the existing list in place, not replaced.
                taskListLiveData.value?.addAll(taskItems)
            }
            // Runs even when records is null.
            taskListLiveData.notifyChanged()
        }, { })
    }
}
