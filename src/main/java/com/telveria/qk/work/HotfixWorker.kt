package com.telveria.qk.work

import android.content.Context
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.telveria.base.app.BaseApplication
import com.taobao.sophix.SophixManager
import java.util.concurrent.TimeUnit

/**
 * Periodic worker that asks Sophix for a newer patch and loads it; the run always reports success,
 * so WorkManager never retries it.
 */
class HotfixWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    companion object {
        const val TAG = "xy_worker_hotfix"

        fun enqueue() {
            // 90 minutes is above WorkManager's 15-minute minimum for periodic work, so the
            // interval is kept as given.
            val workRequest = PeriodicWorkRequestBuilder<HotfixWorker>(90, TimeUnit.MINUTES)
                .addTag(TAG)
                .build()

            // Replace any previously scheduled hotfix check before enqueueing a new one
            WorkManager.getInstance(BaseApplication.context).run {
                // Cancelling by tag first leaves at most one copy of this periodic request queued,
                // however often enqueue() is called.
                cancelAllWorkByTag(TAG)
                enqueue(workRequest)
            }
        }
    }

    override fun doWork(): Result {
        SophixManager.getInstance().queryAndLoadNewPatch()
        return Result.success()
    }
}
