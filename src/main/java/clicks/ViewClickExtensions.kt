package clicks

import android.view.View
import app.callbacks.ActionCallback
import app.clicks.ViewClicks
import com.google.android.material.appbar.MaterialToolbar

/** ViewClicks.setDebouncedClickListener as an extension: [action] runs on a tap, at most once per [minIntervalMs]. */
fun View.setDebouncedClickListener(minIntervalMs: Long, action: ActionCallback) =
    ViewClicks.setDebouncedClickListener(this, minIntervalMs, action)

/** ViewClicks.setDebouncedNavigationClickListener as an extension, for the toolbar's navigation icon. */
fun MaterialToolbar.setDebouncedNavigationClickListener(action: ActionCallback) =
    ViewClicks.setDebouncedNavigationClickListener(this, action)
