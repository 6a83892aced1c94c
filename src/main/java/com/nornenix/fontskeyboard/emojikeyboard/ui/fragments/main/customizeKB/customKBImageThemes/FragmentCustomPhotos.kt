package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB.customKBImageThemes

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.PicPhotosBaseBinding
import app.handlers.TaggedDelegate
import app.permissions.PhotoPermissionCallback
import app.permissions.PhotoSnackbarListener
import com.google.android.material.snackbar.Snackbar
import com.nornenix.fontskeyboard.emojikeyboard.R
import kotlinx.coroutines.launch

/** The Photos tab: every image on the device, newest first; a tap offers it as the keyboard's theme. */
class FragmentCustomPhotos : StoragePermissionFragment<PicPhotosBaseBinding>(R.layout.fragment_custom_photos) {
    private val adapter by lazy { PhotosAdapter(TaggedDelegate(this, 15)) }

    override fun permissionCallback(kind: Int) = PhotoPermissionCallback(this, kind)

    override fun snackbarListener(snackbar: Snackbar, kind: Int): View.OnClickListener =
        PhotoSnackbarListener(snackbar, this, kind)

    override fun onPermissionGranted() {
        if (binding.photosList.adapter != null) return
        binding.photosList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.photosList.adapter = adapter
        val images = diComponent.imagesViewModel().getImagesPagingData(requireContext(), null)
        lifecycleScope.launch {
            images.cachedIn(lifecycleScope).collect { adapter.submitData(it) }
        }
    }
}
