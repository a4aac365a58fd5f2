/*
 * Declares syncing, saving and clearing a user's token-and-id session.
 */
package com.telveria.base.session2

import androidx.lifecycle.MutableLiveData
import com.telveria.base.model.MessageTypeModel

/** 会话存储接口 */
interface SessionStore {
    /** 同步用户会话 */
    fun sync()

    /** 设置用户会话 */
    fun saveSession(token: String, userId: String)

    /** 清除用户会话 */
    fun clear()

    /**
     * Exposes a mutable observable map of MessageTypeModel by string key.
     */
    fun onComplete(): MutableLiveData<HashMap<String, MessageTypeModel>>
}
