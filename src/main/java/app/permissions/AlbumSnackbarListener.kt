/*
 * Handles clicks on snackbar actions, with kind picking the behaviour. Kind 0 dismisses the
 * snackbar and has FragmentCustomAlbums check storage permission again. Kind 1 dismisses it and
 * opens this app's system details page through the fragment's settingsLauncher. Any other kind
 * forwards the click to owner as a listener. owner must match the kind, since each branch casts
 * it.
 */
package app.permissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB.customKBImageThemes.FragmentCustomAlbums
import com.google.android.material.snackbar.Snackbar

class AlbumSnackbarListener(
    val snackbar: Snackbar,
    val owner: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if owner is not a FragmentCustomAlbums.
                val f = owner as FragmentCustomAlbums
                snackbar.dismiss()

                f.checkStoragePermission()
            }

            1 -> {
                val f = owner as FragmentCustomAlbums
                snackbar.dismiss()
                // Open the app's settings page so the user can grant the permission
                f.activity?.takeIf { f.isAdded }?.let {
                    f.settingsLauncher.launch(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .apply {
                                // The "package" scheme with the activity's package name points the
                                // settings screen at this app; nothing launches without an
                                // activity or when not added.
                                data = Uri.fromParts("package", it.packageName, null)
                            }
                    )
                }
            }

            else -> {
                // Snackbar's own action click: the action, then the snackbar closes.
                (owner as View.OnClickListener).onClick(view)
                snackbar.dismiss()
            }
        }
    }
}
