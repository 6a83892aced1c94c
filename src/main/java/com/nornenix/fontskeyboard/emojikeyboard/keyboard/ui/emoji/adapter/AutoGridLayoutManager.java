/*
 * A GridLayoutManager whose span count is fixed by the constructor; each layout pass reads the
 * width and height, drops both values, and then runs the stock grid layout unchanged.
 */
package com.nornenix.fontskeyboard.emojikeyboard.keyboard.ui.emoji.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AutoGridLayoutManager extends GridLayoutManager {
    public AutoGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        getWidth();
        getHeight();
        super.onLayoutChildren(recycler, state);
    }
}
