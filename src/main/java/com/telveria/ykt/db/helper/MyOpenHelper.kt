/*
 * Opens the greenDAO database and, on a schema upgrade, passes the work to MigrationHelper, with
 * DictionaryDao as the DAO class to migrate.
 */
package com.telveria.ykt.db.helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.github.yuweiguocn.library.greendao.MigrationHelper
import com.telveria.db.dao.DaoMaster
import com.telveria.db.dao.DictionaryDao
import org.greenrobot.greendao.database.Database

class MyOpenHelper(
    context: Context?,
    name: String?,
    factory: SQLiteDatabase.CursorFactory?
) : DaoMaster.OpenHelper(
    context,
    name,
    factory
) {
    override fun onUpgrade(
        db: Database,
        oldVersion: Int,
        newVersion: Int
    ) {
        // The version numbers are not read; the listener only tells the helper how to drop and
        // recreate every table through DaoMaster.
        MigrationHelper.migrate(db, object : MigrationHelper.ReCreateAllTableListener {
            override fun onCreateAllTables(db: Database?, ifNotExists: Boolean) {
                DaoMaster.createAllTables(db, ifNotExists)
            }

            override fun onDropAllTables(db: Database?, ifExists: Boolean) {
                DaoMaster.dropAllTables(db, ifExists)
            }
        }, DictionaryDao::class.java)
    }
}
