/*
 * Declares an activity-result contract: build an Intent from a query, optionally return a
 * synchronous result (null by default), then parse the returned code and data.
 */
package app.activity.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

abstract class IntentContract {

    abstract fun buildIntent(ctx: Context, query: Any?): Intent

    open fun getSyncResult(context: Context, intent: Any?): SynchronousResult<*>? = null

    abstract fun parseOutcome(code: Int, data: Intent?): Any?
}
