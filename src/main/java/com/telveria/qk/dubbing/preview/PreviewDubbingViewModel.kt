/*
 * Sends the prepared dub performance to the repository and publishes the returned data for
 * observers. Callers set prePerformDto before calling save().
 */
package com.telveria.qk.dubbing.preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.lib_base.ext.launchRequest
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.dubbing.data.DubbingRepository
import com.telveria.qk.dubbing.data.dto.DubPerformDto
import com.telveria.qk.dubbing.data.dto.SaveResultDto

class PreviewDubbingViewModel : ViewModel() {

	/**
	 * Reading this before it is assigned throws UninitializedPropertyAccessException.
	 */
	lateinit var prePerformDto: DubPerformDto
	val saveResultLiveData by lazy { MutableLiveData<SaveResultDto?>() }

	fun save() {
		launchRequest({
			val saveDubPerform = DubbingRepository.saveDubPerform(prePerformDto)
			// Posted even on failure, so observers cannot treat non-null as success.
			saveResultLiveData.postValue(saveDubPerform.data)
			if (!saveDubPerform.isSuccess()) {
				ToastManager.show(saveDubPerform.msg)
			}
		}, {
			ToastManager.show(it.message)
			// Null marks a request that failed in the error callback.
			saveResultLiveData.postValue(null)
		})
	}

}
