/*
 * Handles clicks on permission snackbar actions for FragmentCustomPhotos. Kind 0 dismisses the
 * snackbar and checks storage permission again. Every other kind dismisses it and opens this app's
 * details page in system settings through settingsLauncher.
 */
package app.permissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB.customKBImageThemes.FragmentCustomPhotos
import com.google.android.material.snackbar.Snackbar

class PhotoSnackbarListener(
    val snackbar: Snackbar,
    val photos: FragmentCustomPhotos,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                snackbar.dismiss()
                photos.checkStoragePermission()
            }

            else -> {
                snackbar.dismiss()

                // Open the app's settings page so the user can grant the permission
                photos.activity?.takeIf { photos.isAdded }?.let {
                    photos.settingsLauncher.launch(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .apply {
                                // Builds a "package" URI from the activity's package name so
                                // settings opens this app's page; skipped without an activity or
                                // when not added.
                                data = Uri.fromParts("package", it.packageName, null)
                            }
                    )
                }
            }
        }
    }
}
