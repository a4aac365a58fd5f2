/*
 * Dagger module that binds DictionaryRepository as the RemoteService implementation.
 */
package com.telveria.db

import com.telveria.base.dict.RemoteService
import dagger.Binds
import dagger.Module

@Module
abstract class DatabaseModule {
    @Binds
    abstract fun bindDatabaseProvider(repository: DictionaryRepository): RemoteService
}
