/*
 * Keeps a millisecond offset from device time and shares one per-second ticker among
 * lifecycle-bound observers. Every time read adds calibration to System.currentTimeMillis. The
 * ticker LiveData is created on the first getTicker call, starting a background thread that posts
 * calibrated time in whole seconds; startTick forwards those values and startCountDown turns them
 * into seconds left.
 */
package com.telveria.lib_base.utils.time

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Calendar
import java.util.Date

/**
 * 服务器时钟
 * 校准 {@code setCalibration} 传入差值可校准时间（单位为毫秒） 校准值为 serverTime - nowTime
 */


object ServerClock {

    /**
     * Milliseconds added to device time; positive when the server is ahead, 0 means device time
     * unchanged.
     */
    private var calibration: Long = 0

    /**
     * 当前校准后的时间戳
     */
    @JvmStatic
    fun now(): Long {
        return System.currentTimeMillis() + calibration
    }

    /**
     * 当前校准后的时间
     * @return Date
     */
    @JvmStatic
    fun nowDate(): Date {
        return Date(System.currentTimeMillis() + calibration)
    }


    /**
     * 当前校准后的日期、时间
     * @return Calendar
     */
    @JvmStatic
    fun nowCalendar(): Calendar {
        return Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis() + calibration
        }
    }



    private object TickerFactory {


        /**
         * 创建一个根据服务器时钟每秒一次的Ticker,以秒为单位
         */


        fun createTicker(): MutableLiveData<Long> {
            val liveData = MutableLiveData<Long>()
            // Each call starts a new thread; only tickerLazy calls this, so the app shares one
            // ticker.
            Thread(
                TickerTask(liveData)
            ).start()
            return liveData
        }

        private class TickerTask(val data: MutableLiveData<Long>) : Runnable {
            override fun run() {
                // The thread needs its own Looper for the Handler; Looper.loop below blocks this
                // thread and nothing here quits it.
                Looper.prepare()
                val handler = Handler(Looper.myLooper()!!)
                val now = now()
                val remainder = (now % 1000)
                // Aligns the first tick to the next whole second, e.g. a time ending in 678 ms
                // gives a 322 ms delay.
                val startDelay = 1000 - remainder
                val loop = object : Runnable {
                    override fun run() {
                        val current = now()
                        // postValue delivers on the main thread, so observer callbacks run there;
                        // the delay below is recomputed each tick so drift does not build up.
                        data.postValue(current / 1000)
                        val currentRemainder = (current % 1000)
                        handler.postDelayed(this, 1000 - currentRemainder)
                    }
                }
                handler.postDelayed(loop, startDelay)
                Looper.loop()
            }
        }
    }

    /**
     * 开始每秒一次的计时，计时单位为秒
     * @receiver [LifecycleOwner]
     * @return [Observer],以便您使用 {@code removeTickOrCountDown}方法在必要时结束计时
     */
    fun LifecycleOwner.tick(onTick: ((Long) -> Unit)?): Observer<Long>? {
        return startTick(this, onTick)
    }

    /**
     * [LifecycleOwner]开始一个倒数计时
     * @param countDown 倒计时的秒数
     * @param onTick 每秒钟回调剩余多少秒
     * @param onFinish 如果传入，则倒计时结束时回调
     * @return [Observer],以便您使用 {@code removeTickOrCountDown}方法在必要时结束倒计时
     */
    fun LifecycleOwner.countDown(
        countDown: Int,
        onTick: ((Long) -> Unit)?,
        onFinish: (() -> Unit)? = null
    ): Observer<Long>? {
        return startCountDown(this, countDown, onTick, onFinish)
    }

    /**
     * 结束[LifecycleOwner]开始的 tick 或者 countDown
     */
    fun LifecycleOwner.removeTickOrCountDown(observer: Observer<Long>) {
        removeTickObserver(observer)
    }

    /**
     * 每秒回调，返回当前时间戳/1000，所以精度是秒
     */
    @JvmStatic
    fun startTick(owner: LifecycleOwner, onTick: ((Long) -> Unit)?): Observer<Long> {
        val observer = object : Observer<Long> {
            override fun onChanged(t: Long) {
                onTick?.invoke(t)
            }
        }
        // Values arrive only while the owner is at least STARTED, and the observer is removed when
        // it is destroyed.
        getTicker().observe(owner, observer)
        return observer
    }

    @JvmStatic
    fun removeTickObserver(observer: Observer<Long>) {
        getTicker().removeObserver(observer)
    }

    /**
     * 开始一个倒计时
     */
    @JvmStatic
    fun startCountDown(
        owner: LifecycleOwner,
        countDown: Int,
        onTick: ((Long) -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Observer<Long> {
        // The end second is fixed here, e.g. a 10 s countdown started at second 100 ends at 110:
        // tick 105 reports 5 left, and tick 110 removes the observer and calls onFinish.
        val end = now() / 1000 + countDown
        val observer = object : Observer<Long> {
            override fun onChanged(t: Long) {
                val leftTime = end - t
                if (leftTime > 0) {
                    onTick?.invoke(leftTime)
                } else {
                    //倒计时结束，清除监听
                    getTicker().removeObserver(this)
                    onFinish?.invoke()
                }
            }
        }
        getTicker().observe(owner, observer)
        return observer
    }


    /**
     * Default lazy is synchronized, so concurrent first calls still create one ticker thread.
     */
    private val tickerLazy by lazy {
        TickerFactory.createTicker()
    }

    /**
     * 获取全局可用的 ticker
     */
    @JvmStatic
    fun getTicker(): LiveData<Long> {
        return tickerLazy
    }

    /**
     * 设置校准值
     */
    @JvmStatic
    fun setCalibration(value: Long) {
        // Applies to the next read; a running countdown keeps the end it computed at its start.
        calibration = value
    }

    @JvmStatic
    fun init() {
    }

    @JvmStatic
    private fun reset() {

    }
}
