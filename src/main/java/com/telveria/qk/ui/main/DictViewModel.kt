/*
 * Pulls four dictionary categories from UserRepository and writes each into the local database,
 * keyed by the same category string it was requested with.
 */
package com.telveria.qk.ui.main

import androidx.lifecycle.ViewModel
import com.telveria.db.helper.DatabaseHelper
import com.telveria.framework.ext.launch
import com.telveria.qk.data.UserRepository

class DictViewModel : ViewModel() {

    // Fetches each dictionary type and stores it in the local database
    fun getAllDict() {
        // Each block handles one key alone, saving only after its own fetch returns; the four
        // blocks share no state.
        launch {
            val result = UserRepository.getDict("grade")
            DatabaseHelper.getInstance().saveDict(result.data, "grade")
        }
        launch {
            val result = UserRepository.getDict("subject")
            DatabaseHelper.getInstance().saveDict(result.data, "subject")
        }
        launch {
            val result = UserRepository.getDict("textbook")
            DatabaseHelper.getInstance().saveDict(result.data, "textbook")
        }
        launch {
            val result = UserRepository.getDict("volume")
            DatabaseHelper.getInstance().saveDict(result.data, "volume")
        }
    }
}
