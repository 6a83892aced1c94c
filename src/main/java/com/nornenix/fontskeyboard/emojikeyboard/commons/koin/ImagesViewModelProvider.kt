package com.nornenix.fontskeyboard.emojikeyboard.commons.koin

import com.nornenix.fontskeyboard.emojikeyboard.helpers.viewmodels.ImagesViewModel

class ImagesViewModelProvider(val koinOwner: E1.a_2) : () -> Any? {
    /**
     * Looks up ImagesViewModel by class on every call. A different container type fails the cast.
     */
    override fun invoke(): Any? = (koinOwner.e().b as T3.a_2).d.b(ImagesViewModel::class)
}
