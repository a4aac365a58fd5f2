/*
 * Constant holding the database file name.
 */
package com.telveria.db

object DbConfig {

  const  val dbName = "xy_db.db"
}
