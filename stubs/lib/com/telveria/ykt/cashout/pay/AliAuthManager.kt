// Stand-in for the Alipay authorization (the Alipay SDK is an outside service): no Alipay app answers here, so no authorization completes.
package com.telveria.ykt.cashout.pay

import android.app.Activity
import com.telveria.qk.withdraw.alipay.AlipayResult

object AliAuthManager {
    interface AliAuthCallback {
        fun onAuthResult(authResult: AlipayResult)
    }

    /** The SDK would hand [authInfo] to the Alipay app and call back with its answer; without it nothing comes back. */
    fun authorize(activity: Activity, authInfo: String, callback: AliAuthCallback) {
    }
}
