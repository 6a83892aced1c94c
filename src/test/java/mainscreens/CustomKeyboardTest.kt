/*
 * Tests the custom keyboard screen reached from the main screen's home button: its Albums and
 * Photos tabs, what happens when storage access is denied, and picking a device photo as the
 * keyboard theme. Before each test, MediaStoreImages is registered under the MediaStore authority
 * and three small PNGs are written beneath its root for the screen's image queries to find.
 * Starting, tapping, navigation checks and waiting come from the MainScreens helpers. The expected
 * counts and order follow from those three files and their modified times.
 */
package mainscreens

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.commons.utils.Constants
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.KbPreviewActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.activities.main.MainActivity
import com.nornenix.fontskeyboard.emojikeyboard.ui.bottomSheets.BottomSheetSetTheme
import mainscreens.MainScreens.destination
import mainscreens.MainScreens.idle
import mainscreens.MainScreens.start
import mainscreens.MainScreens.tap
import mainscreens.MainScreens.waitFor
import mediastore.MediaStoreImages
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CustomKeyboardTest {
    /**
     * Holds the files in creation order, oldest first; tests compare against this list and its
     * reverse.
     */
    private val images = mutableListOf<File>()

    /** Three photos on the device, newest last: two in Camera, one in Screenshots. */
    @Before
    fun photos() {
        Robolectric.setupContentProvider(MediaStoreImages::class.java, MediaStore.AUTHORITY)
        listOf("Camera/a.png", "Screenshots/b.png", "Camera/c.png").forEachIndexed { i, name ->
            val file = File(MediaStoreImages.root(), name).apply { parentFile!!.mkdirs() }
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Each file is a minute newer than the one before: a.png at the base, b.png 60 000 ms
            // later and c.png 120 000 ms later, so newest first is c, b, a.
            file.setLastModified(1_700_000_000_000L + i * 60_000L)
            images += file
        }
    }

    @After
    fun tearDown() = MainScreens.reset()

    /**
     * Tests that skip this leave storage ungranted, so opening the screen makes it request
     * permission, which deny then answers.
     */
    private fun grant() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun openCustomKeyboard(): MainActivity {
        val activity = start().get()
        idle(1000)
        activity.tap(R.id.btn_home_updated_btn_custom_kb)
        assertEquals(R.id.fragmentCustomizeKB, activity.destination)
        return activity
    }

    private fun MainActivity.list(id: Int) = findViewById<RecyclerView>(id)!!

    private fun MainActivity.showPhotos() {
        // Tab 1 is Photos, the second of the two tabs the first test lists.
        findViewById<TabLayout>(R.id.tl_customize_kb)!!.getTabAt(1)!!.select()
        idle()
    }

    @Test
    fun customizeScreenHasAlbumsAndPhotosTabs() {
        grant()
        val tabs = openCustomKeyboard().findViewById<TabLayout>(R.id.tl_customize_kb)!!
        assertEquals(listOf("Albums", "Photos"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    /** Denies the screen's storage request; the snackbar's action, on a snackbar that says so. */
    private fun MainActivity.deny(): TextView {
        val request = shadowOf(this).lastRequestedPermission
        assertTrue(Manifest.permission.READ_MEDIA_IMAGES in request.requestedPermissions)
        // Every requested permission is answered as denied, in the request's own order and length.
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // Gives the result time to be handled and the snackbar time to show before its views are
        // looked up.
        idle(600)
        val root = window.decorView
        assertEquals("Storage permission denied", root.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text)
        return root.findViewById(com.google.android.material.R.id.snackbar_action)!!
    }

    @Test
    fun deniedStorageOffersTheAppSettings() {
        val activity = openCustomKeyboard()
        activity.deny().performClick()
        // With no rationale to show, the snackbar's action opens this app's details page in system
        // settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun deniedStorageThatMayBeAskedAgainRetries() {
        val activity = openCustomKeyboard()
        // The rationale flag makes the denial retryable, so the snackbar offers Retry instead of
        // settings.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true)
        val first = shadowOf(activity).lastRequestedPermission
        val retry = activity.deny()
        assertEquals(activity.getString(R.string.main_retry), retry.text)
        retry.performClick()
        // Compared by identity: a new request object appears only if Retry asked again.
        assertTrue(first !== shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun photosShowsEveryDeviceImageNewestFirst() {
        grant()
        val activity = openCustomKeyboard()
        activity.showPhotos()
        val photos = activity.list(R.id.rv_pic_photos)
        // The paged list fills after the tab shows, so the test waits for all three items before
        // reading the adapter's snapshot.
        waitFor { photos.adapter?.itemCount == 3 }
        idle()
        val adapter = photos.adapter as androidx.paging.PagingDataAdapter<*, *>
        // Newest first means c.png, b.png, a.png, from the modified times set in photos.
        assertEquals(images.reversed().map { it.absolutePath },
            adapter.snapshot().items.map { (it as com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemImage).imagePath })
    }

    @Test
    fun anAlbumTileOpensThatFoldersPhotos() {
        grant()
        val activity = openCustomKeyboard()
        val albums = activity.list(R.id.rv_pic_albums)
        waitFor { albums.adapter?.itemCount == 2 }
        idle()
        // Camera holds a.png and c.png, so its tile reads 2; Screenshots, with only b.png, makes
        // the second album.
        val camera = albums.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Camera", camera.findViewById<TextView>(R.id.tv_folder_name)!!.text)
        assertEquals("2", camera.findViewById<TextView>(R.id.tv_folder_size)!!.text)
        camera.performClick()
        val photos = activity.list(R.id.rv_pic_specific_album_pics)
        waitFor { photos.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, photos.visibility)
    }

    @Test
    fun aPhotoConfirmedAsThemeIsSavedAndPreviewed() {
        grant()
        val activity = openCustomKeyboard()
        activity.showPhotos()
        val photos = activity.list(R.id.rv_pic_photos)
        waitFor { photos.findViewHolderForAdapterPosition(0) != null }
        // Position 0 is the newest photo, c.png, which is why the sheet is expected to carry
        // images.last().
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(600)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view_main) as NavHostFragment
        val customize = host.childFragmentManager.primaryNavigationFragment!!
        val sheet = customize.childFragmentManager.findFragmentByTag("SetImageTheme") as BottomSheetSetTheme
        assertEquals(images.last().absolutePath, sheet.image?.imagePath)
        idle(5000)
        sheet.requireDialog().findViewById<View>(R.id.btn_set_theme_confirm)!!.performClick()
        idle(600)
        // Reads the saved theme back through the app's theme preferences: category image, with the
        // photo's path as its name.
        val theme = di.AdConfigs().themePreferences().currentTheme()
        assertEquals("image", theme.themeCategory)
        assertEquals(images.last().absolutePath, theme.themeName)
        // Confirming also sets the rating prompt flag and opens the keyboard preview.
        assertTrue(Constants.askForRating)
        assertEquals(KbPreviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
