/*
 * RecyclerView asks for these offsets for each child during layout and adds them around it.
 */
package common.core.agencies;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given number of pixels of space on every side of each card.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets of neighbours add up: with spacing 8, two adjacent cards end up 16 pixels apart.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
