/*
 * Fetches every dictionary entry from InfoRepository and hands its data to a new DictionaryHelper
 * to save, run through launchCatching with an empty error handler.
 */
package com.telveria.qk.ui.main

import androidx.lifecycle.ViewModel
import com.telveria.db.helper.DictionaryHelper
import com.telveria.qk.data.InfoRepository
import me.f1reking.geek.uninstall.ext.launchCatching

class MainViewModel : ViewModel() {

   fun getAllDict() {
       launchCatching(this, {
           val allDict = InfoRepository.fetchAllDict()
           var dictionaryHelper = DictionaryHelper()
           dictionaryHelper.save(allDict.data)
       }, {
           // 获取失败时不做处理
       })
   }

}
