/*
 * Recalibrates ServerClock from each OkHttp response's Date header when the calibrated clock is
 * more than a minute off.
 */
package com.telveria.lib_base.utils.time

import okhttp3.Interceptor
import okhttp3.Response
import kotlin.math.abs

class ServerTimeInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val response = chain.proceed(request)
        val nowTime = ServerClock.now()
        val serverTime = response.headers.getDate("Date")?.time
        // Without a Date header nothing changes; e.g. with offset 0, a server 90,000 ms ahead sets
        // the offset to 90,000, while a 30,000 ms gap is ignored.
        if (serverTime != null) {
            val calibration = serverTime - nowTime
            if (abs(calibration) > 60_000) {
                // Added to the stored calibration (the calibrated clock less the device clock).
                ServerClock.setCalibration(ServerClock.now() - System.currentTimeMillis() + calibration)
            }
        }

        return response
    }
}
