/*
 * Reads images and image folders from the device's MediaStore. getImagesPagingData wraps a paging
 * source in a Pager stream. That source is built from this ViewModel, a context and an optional
 * folder name. The static loadImages returns one page of image paths, newest first, and can be
 * limited to one folder. loadFolders groups every image by folder name and counts them.
 */
package com.nornenix.fontskeyboard.emojikeyboard.helpers.viewmodels

import android.content.Context
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemFolder
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemImage
import kotlinx.coroutines.flow.Flow
import paging.ImagesPagingSource

class ImagesViewModel : ViewModel() {

    /**
     * The Pager calls the factory whenever it needs a fresh source, and each new
     * ImagesPagingSource gets the same context and bucket. Setting maxSize to Int.MAX_VALUE means
     * loaded pages are never dropped.
     */
    fun getImagesPagingData(context: Context, bucketName: String?): Flow<PagingData<ItemImage>> {
        return Pager(
            config = PagingConfig(
                pageSize = 200,
                enablePlaceholders = true,
                initialLoadSize = 600,
                maxSize = Int.MAX_VALUE,
                jumpThreshold = Int.MIN_VALUE
            ),
            pagingSourceFactory = {
                ImagesPagingSource(
                    this,
                    context = context,
                    bucketName = bucketName,
                )
            }
        ).flow
    }

    companion object {

        /**
         * currentLoadingPage counts from zero, and a null bucketName means all folders.
         */
        fun loadImages(
            context: Context,
            currentLoadingPage: Int,
            loadSize: Int,
            bucketName: String?
        ): ArrayList<ItemImage> {
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATA
            )
            // This is the number of rows to skip. For example, page 2 with a loadSize of 200 gives
            // offset 400 and limit "400, 200", which skips 400 rows and takes the next 200.
            val offset = currentLoadingPage * loadSize
            val limit = "$offset, $loadSize"

            // Before Android 11 paging is done with a LIMIT clause appended to the sort order
            val sortOrder = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                "date_added DESC  LIMIT $limit"
            } else {
                "date_added DESC"
            }

            // The folder name is passed as a bound argument. When it is null, both selection and
            // arguments are null, so images from every folder match.
            val selection =
                if (bucketName != null) MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?" else null
            val selectionArgs =
                if (bucketName != null) arrayOf(bucketName) else null

            // If the cursor is null, both branches below are skipped and the list comes back
            // empty.
            val cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )

            val images = ArrayList<ItemImage>()

            // Before Android 11 the cursor holds only this page, so every row is read. Otherwise
            // it holds all matching rows, and the page is cut out by position.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                cursor?.use {
                    val imagePathColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    while (it.moveToNext()) {
                        val path = if(it.isNull(imagePathColumn)) null
                        else it.getString(imagePathColumn)
                        // A row with no path still adds an item holding an empty string, so the
                        // page keeps its row count.
                        images.add(ItemImage(path ?: ""))
                    }
                }
            } else {
                cursor?.use {
                    it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA).let { imagePathColumn ->
                        if (it.moveToPosition(offset)) {
                            var count = 0
                            do {
                                if (count < loadSize && !it.isAfterLast) {
                                    val path = if(it.isNull(imagePathColumn)) null
                                    else it.getString(imagePathColumn)
                                    images.add(ItemImage(path ?: ""))
                                    count++
                                }
                            } while (it.moveToNext())
                        }
                    }
                }
            }
            return images
        }

        /**
         * The device's image folders, newest first: each with its name, its newest image (the
         * tile's picture) and how many images it holds.
         */
        fun loadFolders(context: Context): List<ItemFolder> {
            val projection = arrayOf(
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATA
            )
            // This map keeps insertion order, and rows arrive newest first, so folders come out
            // ordered by their newest image.
            val folders = LinkedHashMap<String, ItemFolder>()
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_added DESC"
            )?.use {
                val nameColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val pathColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                while (it.moveToNext()) {
                    // Rows without a folder name are skipped. Folders are keyed by display name
                    // alone, so folders in different places that share a name are counted
                    // together.
                    val name = it.getString(nameColumn) ?: continue
                    val folder = folders[name]
                    // The first row seen for a name is that folder's newest image, so its path
                    // becomes the folder's picture. Later rows only raise the count: rows A, B, A
                    // give A with 2 and B with 1.
                    folders[name] = folder?.copy(folderSize = folder.folderSize + 1)
                        ?: ItemFolder(name, it.getString(pathColumn) ?: "", 1)
                }
            }
            return folders.values.toList()
        }
    }
}
