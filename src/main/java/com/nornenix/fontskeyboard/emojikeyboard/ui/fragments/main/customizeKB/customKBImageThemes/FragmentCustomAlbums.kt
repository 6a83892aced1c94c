package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB.customKBImageThemes

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.PicAlbumsBaseBinding
import app.handlers.TaggedDelegate
import app.permissions.AlbumPermissionCallback
import app.permissions.AlbumSnackbarListener
import com.google.android.material.snackbar.Snackbar
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemFolder
import com.nornenix.fontskeyboard.emojikeyboard.helpers.viewmodels.ImagesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Albums tab: one tile per image folder; a tile shows that folder's photos in the second
 * list, where a tap offers a photo as the keyboard's theme. Back from a folder returns to the
 * tiles.
 */
class FragmentCustomAlbums : StoragePermissionFragment<PicAlbumsBaseBinding>(R.layout.fragment_custom_albums),
    FolderClickListener {
    private val photosAdapter by lazy { PhotosAdapter(TaggedDelegate(this, 14)) }
    private var photosJob: Job? = null

    /** The folder whose photos show, or null while the tiles show. */
    var openFolder: String? = null
        private set

    override fun permissionCallback(kind: Int) = AlbumPermissionCallback(this, kind)

    override fun snackbarListener(snackbar: Snackbar, kind: Int): View.OnClickListener =
        AlbumSnackbarListener(snackbar, this, kind)

    override fun onPermissionGranted() {
        binding.albumsList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.specificAlbumPicsList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.specificAlbumPicsList.adapter = photosAdapter
        lifecycleScope.launch {
            val folders = withContext(Dispatchers.IO) { ImagesViewModel.loadFolders(requireContext()) }
            binding.albumsList.adapter = AlbumsAdapter(folders, this@FragmentCustomAlbums)
        }
    }

    override fun onFolderClick(item: ItemFolder?) {
        val name = item?.folderName ?: return
        openFolder = name
        binding.albumsList.visibility = View.GONE
        binding.specificAlbumPicsList.visibility = View.VISIBLE
        photosJob?.cancel()
        val images = diComponent.imagesViewModel().getImagesPagingData(requireContext(), name)
        photosJob = lifecycleScope.launch {
            images.cachedIn(lifecycleScope).collect { photosAdapter.submitData(it) }
        }
    }

    override fun navigateUp() {
        if (openFolder == null) return super.navigateUp()
        openFolder = null
        binding.specificAlbumPicsList.visibility = View.GONE
        binding.albumsList.visibility = View.VISIBLE
    }
}
