package com.nornenix.fontskeyboard.emojikeyboard.ui.fragments.main.fonts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.clicks.DebouncedClickListener
import app.databinding.FontItemBaseBinding
import app.fonts.FontClickListener
import com.nornenix.fontskeyboard.emojikeyboard.R
import com.nornenix.fontskeyboard.emojikeyboard.helpers.models.ItemFont

/** Rows of item_font: the font's name and its sample text; a tap reaches [listener]. */
class FontsAdapter(
    private val fonts: List<ItemFont>,
    private val listener: FontClickListener,
) : RecyclerView.Adapter<FontsAdapter.FontHolder>() {

    class FontHolder(val binding: FontItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontHolder {
        val binding: FontItemBaseBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_font, parent, false)
        binding.listener = listener
        binding.root.setOnClickListener(DebouncedClickListener(500L, {
            binding.item?.let { binding.listener?.onFontClick(it) }
        }, 0))
        return FontHolder(binding)
    }

    override fun onBindViewHolder(holder: FontHolder, position: Int) {
        holder.binding.item = fonts[position]
        holder.binding.invalidateAll()
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = fonts.size
}
