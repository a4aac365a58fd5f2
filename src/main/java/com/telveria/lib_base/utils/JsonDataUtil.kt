package com.telveria.lib_base.utils

import android.content.Context

/**
 * A missing asset makes assets.open throw; nothing is caught here.
 */
class JsonDataUtil {
    /** The text of an asset file, e.g. province.json. */
    fun getJson(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
