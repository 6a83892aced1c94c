package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.customizeKB.customKBImageThemes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FolderItemBaseBinding
import app.databinding.ImageItemBaseBinding
import app.handlers.TaggedDelegate
import com.bumptech.glide.Glide
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemFolder
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemImage
import java.io.File

/** Photo thumbnails (item_custom_kb_photo), paged; a tap opens the set-theme sheet through [listener]. */
class PhotosAdapter(private val listener: TaggedDelegate) :
    PagingDataAdapter<ItemImage, PhotosAdapter.PhotoHolder>(ImageDiff) {

    class PhotoHolder(val binding: ImageItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val binding: ImageItemBaseBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_custom_kb_photo, parent, false)
        binding.listener = listener
        return PhotoHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        holder.binding.invalidateAll()
        holder.binding.executePendingBindings()
        if (item != null) Glide.with(holder.binding.thumbnail).load(File(item.imagePath)).centerCrop().into(holder.binding.thumbnail)
    }

    object ImageDiff : DiffUtil.ItemCallback<ItemImage>() {
        override fun areItemsTheSame(oldItem: ItemImage, newItem: ItemImage) = oldItem.imagePath == newItem.imagePath
        override fun areContentsTheSame(oldItem: ItemImage, newItem: ItemImage) = oldItem == newItem
    }
}

/** Album tiles (item_custom_kb_album): name, image count and newest image; a tap reaches [listener]. */
class AlbumsAdapter(
    private val folders: List<ItemFolder>,
    private val listener: FolderClickListener,
) : RecyclerView.Adapter<AlbumsAdapter.AlbumHolder>() {

    class AlbumHolder(val binding: FolderItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumHolder {
        val binding: FolderItemBaseBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_custom_kb_album, parent, false)
        binding.listener = listener
        return AlbumHolder(binding)
    }

    override fun onBindViewHolder(holder: AlbumHolder, position: Int) {
        val folder = folders[position]
        holder.binding.item = folder
        holder.binding.invalidateAll()
        holder.binding.executePendingBindings()
        holder.binding.sizeText.text = folder.folderSize.toString()
        Glide.with(holder.binding.thumbnail).load(File(folder.folderPath)).centerCrop().into(holder.binding.thumbnail)
    }

    override fun getItemCount() = folders.size
}
