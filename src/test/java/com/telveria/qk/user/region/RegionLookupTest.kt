package com.telveria.qk.user.region

import com.telveria.base.app.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile and the Mine tab name the user's region from the codes it stores, through province.json. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RegionLookupTest {

    @Test
    fun codesAreNamedFromProvinceJson() {
        // The names of province, city and district are joined.
        assertEquals("广东省深圳市南山区", RegionLookup.findFullName("440000", "440300", "440305"))
        // a city named like its province is not repeated; an unknown district is left out
        assertEquals("北京市海淀区", RegionLookup.findFullName("110000", "110100", "110108"))
        // A district code not found under the city is dropped.
        assertEquals("浙江省宁波市", RegionLookup.findFullName("330000", "330200", "999999"))
        assertEquals("宁波市", RegionLookup.findChildLabel("330000", "330200"))
        // A city code that is not under that province gives an empty label.
        assertEquals("", RegionLookup.findChildLabel("330000", "440300"))
    }
}
