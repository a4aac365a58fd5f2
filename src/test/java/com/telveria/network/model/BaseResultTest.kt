/*
 * Parses raw JSON with plain Gson, so each code goes through the same field mapping a response
 * would, and builds a BaseResult by hand to exercise its data getter.
 */
package com.telveria.network.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Every response goes through BaseResult: success is code "0" only, and reading data checks it. */
class BaseResultTest {

    /**
     * A Checkable whose check result is fixed when it is built.
     */
    private class Item(val ok: Boolean) : Checkable {
        override fun check() = ok
    }

    @Test
    fun successIsTheExactCodeZero() {
        val gson = Gson()
        assertTrue(gson.fromJson("""{"code":"0","msg":"ok"}""", BaseResult::class.java).isSuccess())
        // A JSON number 0 passes as well, while "00" and a missing code both fail.
        assertTrue(gson.fromJson("""{"code":0}""", BaseResult::class.java).isSuccess())
        assertFalse(gson.fromJson("""{"code":"00"}""", BaseResult::class.java).isSuccess())
        assertFalse(gson.fromJson("""{"msg":"no code"}""", BaseResult::class.java).isSuccess())
    }

    @Test
    fun readingDataThatFailsItsCheckThrows() {
        val result = BaseResult<List<Item>>()
        result.data = listOf(Item(true))
        assertEquals(1, result.data!!.size)
        result.data = listOf(Item(true), Item(false))
        try {
            // One failing element is enough for the getter to throw, even though the setter took
            // the list.
            result.data
            throw AssertionError("expected DataCheckException")
        } catch (expected: DataCheckException) {
        }
    }
}
