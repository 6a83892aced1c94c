/*
 * Pairs an IntentContract with the ActivityResultCallback that receives its result.
 */
package app.launcher

import app.activity.contract.IntentContract
import androidx.activity.result.ActivityResultCallback

class ResultLauncher(
    val contract: IntentContract,
    val callback: ActivityResultCallback<*>
)
