// Stand-in for room-ktx's CoroutinesRoom (not served): runs the DAO's block on a background dispatcher.
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoroutinesRoom private constructor() {
    companion object {
        /**
         * db and inTransaction are ignored here; Room runs the block on the database's executors.
         */
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R =
            withContext(Dispatchers.IO) { callable.call() }
    }
}
