package app.db

import app.executor.MainExecutor

class TableObserver(
    tables: Array<String>,
    @JvmField val database: AppDatabase
) : BaseTableObserver(tables) {
    override fun onTablesInvalidated(tables: Set<String>) {
        val mainExecutor = MainExecutor.instance()
        val invalidationRunnable = database.invalidationRunnable

        // The runnable always runs on the main thread: inline if already there, otherwise posted.
        if (mainExecutor.isOnMainThread()) {
            invalidationRunnable.run()
        } else {
            mainExecutor.post(invalidationRunnable)
        }
    }
}
