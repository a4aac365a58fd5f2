package com.telveria.stub.server

/** What the stand-in backend keeps for a phone's user, for jobs whose result no screen of the app shows. */
private fun StubServer.store(): Store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(this) as Store

/**
 * The private store is read by reflection, and every read holds the store's own monitor, so it
 * never interleaves with updates made under that lock.
 */
fun StubServer.onlineSeconds(phone: String): Long = synchronized(store()) { store().userByPhone(phone).onlineSeconds }

/** The user's stored reports of one kind (online time, interactive answers, WeChat consents, ...). */
@Suppress("UNCHECKED_CAST")
fun StubServer.reports(phone: String, kind: String): List<Map<String, Any?>> =
    synchronized(store()) { store().userByPhone(phone).reports.map { it as Map<String, Any?> }.filter { it["kind"] == kind } }
