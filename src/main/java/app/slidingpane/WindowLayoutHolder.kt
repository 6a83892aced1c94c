package app.slidingpane

import androidx.window.layout.t_2
import androidx.window.layout.v_2
import app.handlers.TaggedDelegate
import tracking.LayoutInfoTracker
import java.util.concurrent.Executor

class WindowLayoutHolder(
    layoutInfoFlow: v_2,
    val executor: Executor
) {
    /**
     * Stored under the wider type t_2, so callers only see that type.
     */
    val layoutInfoFlow: t_2 = layoutInfoFlow

   var layoutInfoTracker: LayoutInfoTracker?=null

    var layoutConsumer: TaggedDelegate? = null
}
