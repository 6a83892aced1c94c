/*
 * Routes permission outcomes to FragmentCustomPhotos the same way as for albums. Kind 0 takes a
 * Boolean and kind 1 a map of permission to Boolean. Any other kind takes an ActivityResult from
 * the settings screen and checks storage permission again. Unlike the album callback, no received
 * flag is set on the fragment.
 */
package app.permissions

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResult
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB.customKBImageThemes.FragmentCustomPhotos
import launcher.ResultCallback

class PhotoPermissionCallback(
    val photos: FragmentCustomPhotos,
    val kind: Int
) : ResultCallback {

    // kind 0: single permission result, 1: multiple permissions result, else: return from the app settings screen
    override fun onResult(result: Any) {
        when (kind) {
            0 -> {
                val allGranted = result as Boolean

                when {
                    allGranted -> photos.onPermissionGranted()
                    // API below 33 checks READ_EXTERNAL_STORAGE, newer ones READ_MEDIA_IMAGES; a
                    // true rationale passes true to the message.
                    photos.shouldShowRequestPermissionRationale(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES) -> {
                        val message = photos.getString(R.string.storage_permission_denied)
                        photos.showPermissionDeniedMessage(message, true)
                    }

                    else -> {
                        // Reached when the permission is denied and no rationale would be shown;
                        // the message then gets false.
                        val message = photos.getString(R.string.storage_permission_denied)
                        photos.showPermissionDeniedMessage(message, false)
                    }
                }
            }

            1 -> {
                val results = result as Map<*, *>
                // Each value is cast to Boolean; {READ_MEDIA_IMAGES=true,
                // READ_MEDIA_VISUAL_USER_SELECTED=false} keeps one entry and counts as granted.
                val granted = results.filter { it.value as Boolean }

                when {
                    granted.isNotEmpty() -> photos.onPermissionGranted()
                    // Checked before the partial-access permission; either rationale passes true,
                    // so false is passed only when both checks fail.
                    photos.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES) -> {
                        // When the fragment is not added, no message is shown.
                        photos.takeIf { it.isAdded }?.let { fragment ->
                            val message = fragment.getString(R.string.storage_permission_denied)
                            fragment.showPermissionDeniedMessage(message, true)
                        }
                    }

                    photos.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) -> {
                        photos.takeIf { it.isAdded }?.let { fragment ->
                            val message = fragment.getString(R.string.storage_permission_denied)
                            fragment.showPermissionDeniedMessage(message, true)
                        }
                    }

                    else -> {
                        photos.takeIf { it.isAdded }?.let { fragment ->
                            val message = fragment.getString(R.string.storage_permission_denied)
                            fragment.showPermissionDeniedMessage(message, false)
                        }
                    }
                }
            }

            else -> {
                result as ActivityResult
                // Only the type of the result is checked; what happened in settings is learned by
                // checking the permission again.
                photos.checkStoragePermission()
            }
        }
    }
}
