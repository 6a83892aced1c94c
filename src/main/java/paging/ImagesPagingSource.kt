package paging

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemImage
import com.nornenix.fontskeyboard.emojikeyboard.helpers.viewmodels.ImagesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The device's images (of one folder, or all for a null [bucketName]), newest first, a page at a
 * time. ImagesViewModel.loadImages starts at page * loadSize, so a key counts pages of the load
 * size asked for; the key after a load is where it ended, in pages of [PAGE_SIZE].
 */
class ImagesPagingSource(
    private val viewModel: ImagesViewModel,
    private val context: Context,
    private val bucketName: String?,
) : PagingSource<Int, ItemImage>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItemImage> {
        val page = params.key ?: 0
        return try {
            val images = withContext(Dispatchers.IO) {
                ImagesViewModel.loadImages(context, page, params.loadSize, bucketName)
            }
            val end = page * params.loadSize + images.size
            LoadResult.Page(
                data = images,
                prevKey = null,
                nextKey = if (images.size < params.loadSize) null else end / PAGE_SIZE,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /** A refresh starts again from the newest image. */
    override fun getRefreshKey(state: PagingState<Int, ItemImage>): Int? = null

    companion object {
        /** ImagesViewModel's page size; its first load is three pages. */
        const val PAGE_SIZE = 200
    }
}
