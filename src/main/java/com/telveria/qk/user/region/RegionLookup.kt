/*
 * Resolves region codes to Chinese names by reading and parsing province.json from the application
 * context on every call. Both lookups walk the province, city and district tree built by
 * parseProvinces. A parse failure yields an empty tree, so both lookups then return an empty
 * string.
 */
package com.telveria.qk.user.region

import com.google.gson.Gson
import com.telveria.base.app.BaseApplication
import com.telveria.lib_base.utils.JsonDataUtil
import com.telveria.qk.user.model.ProvinceJsonBean
import org.json.JSONArray

/**
 * 地区省市区代码 -> 全路径中文 的本地查询，数据源为 province.json。
 */
object RegionLookup {

    /**
     * 按 (省code, 市code, 区code) 在 province.json 中查找对应的「省市区」拼接名称。
     * 市名与省名相同时不重复拼接。未匹配到的层级不拼接。
     */
    fun findFullName(provinceValue: String?, cityValue: String?, districtValue: String?): String {
        val builder = StringBuilder()
        val provinces = parseProvinces(JsonDataUtil().getJson(BaseApplication.context, "province.json"))
        for (province in provinces) {
            if (province.value != provinceValue) continue
            builder.append(province.label)
            for (city in province.children) {
                if (city.value != cityValue) continue
                if (city.label != province.label) builder.append(city.label)
                val districts = city.children
                // 没有下级区县时继续查找下一个市
                if (districts.isEmpty()) continue
                for (district in districts) {
                    if (district.value != districtValue) continue
                    builder.append(district.label)
                    break
                }
                // Returns after the first matching city that has districts, whether or not the
                // district code matched, so an unknown district gives the province plus the city.
                return builder.toString()
            }
        }
        // Reached when no province matched, giving an empty string, or when the matched city had
        // no districts, giving the province plus the city.
        return builder.toString()
    }

    /**
     * 按(父code, 子code)在 province.json 中查找子节点的中文名称。
     * 未匹配时返回空字符串。
     */
    fun findChildLabel(provinceValue: String, childValue: String): String {
        val provinces = parseProvinces(JsonDataUtil().getJson(BaseApplication.context, "province.json"))
        for (province in provinces) {
            if (province.value != provinceValue) continue
            for (city in province.children) {
                // The first city with the given code wins; the district level is never searched.
                if (city.value == childValue) return city.label
            }
        }
        return ""
    }

    private fun parseProvinces(json: String): ArrayList<ProvinceJsonBean> {
        val list = ArrayList<ProvinceJsonBean>()
        try {
            val data = JSONArray(json)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = data.optJSONObject(i)
                list.add(gson.fromJson(entity.toString(), ProvinceJsonBean::class.java))
            }
        } catch (e: Exception) {
            // Any exception, such as malformed JSON, is printed, and the provinces added so far
            // are returned, possibly none.
            e.printStackTrace()
        }
        return list
    }
}
