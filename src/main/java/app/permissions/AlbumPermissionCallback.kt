/*
 * Passes the outcome of a permission request, or a return from the settings screen, back to
 * FragmentCustomAlbums, with kind choosing the branch. Kinds 0 and 1 set permissionResultReceived,
 * then call onPermissionGranted or show a denied message. The message's boolean depends on whether
 * the system would still show a rationale. Any other kind ignores the result's content and calls
 * checkStoragePermission again.
 */
package app.permissions

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResult
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB.customKBImageThemes.FragmentCustomAlbums
import launcher.ResultCallback

class AlbumPermissionCallback(
    val albums: FragmentCustomAlbums,
    val kind: Int,
) : ResultCallback {

    // kind 0: single permission result, 1: multiple permissions result, else: return from the app settings screen
    override fun onResult(result: Any) {
        // kind is fixed per instance, so each callback matches one launcher; a result of the wrong
        // type makes the cast below throw ClassCastException.
        when (kind) {
            0 -> {
                val allGranted = result as Boolean
                albums.permissionResultReceived = true
                when {
                    allGranted -> albums.onPermissionGranted()
                    // Below API 33 (TIRAMISU) the legacy READ_EXTERNAL_STORAGE is checked,
                    // otherwise READ_MEDIA_IMAGES; a true rationale passes true to the message,
                    // otherwise false.
                    albums.shouldShowRequestPermissionRationale(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES) ->
                        albums.takeIf { it.isAdded }?.let { fragment ->
                            val message = fragment.getString(R.string.storage_permission_denied)
                            fragment.showPermissionDeniedMessage(message, true)
                        }

                    else ->
                        albums.takeIf { it.isAdded }?.let { fragment ->
                            val message = fragment.getString(R.string.storage_permission_denied)
                            fragment.showPermissionDeniedMessage(message, false)
                        }
                }
            }

            1 -> {
                val results = result as Map<*, *>
                albums.permissionResultReceived = true
                // One granted entry is enough: {READ_MEDIA_IMAGES=false,
                // READ_MEDIA_VISUAL_USER_SELECTED=true} leaves one entry, so onPermissionGranted
                // runs.
                val granted = results.filter { it.value as Boolean }
                when {
                    granted.isNotEmpty() -> albums.onPermissionGranted()
                    // The first true rationale wins, and both pass true, so false is passed only
                    // when neither permission would show a rationale.
                    albums.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES) ->
                        albums.takeIf { it.isAdded }?.let { fragment ->
                            val message = fragment.getString(R.string.storage_permission_denied)
                            fragment.showPermissionDeniedMessage(message, true)
                        }

                    albums.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) ->
                        albums.takeIf { it.isAdded }?.let { fragment ->
                            val message = fragment.getString(R.string.storage_permission_denied)
                            fragment.showPermissionDeniedMessage(message, true)
                        }

                    else ->
                        albums.takeIf { it.isAdded }?.let { fragment ->
                            val message = fragment.getString(R.string.storage_permission_denied)
                            fragment.showPermissionDeniedMessage(message, false)
                        }
                }
            }

            else -> {
                result as ActivityResult
                albums.checkStoragePermission()
            }
        }
    }
}
