/*
 * Sizes the main grid once its width is known after layout. For example, a width of 1080 with
 * photoSize 200 and photoSpacing 10 gives 1080 / 210 = 5 columns and a cell height of 1080 / 5 -
 * 10 = 206. A width too small for one column leaves the count at 0, so a later layout pass tries
 * again.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.view.ViewTreeObserver;

class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MainActivity activity;
    GridLayoutListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onGlobalLayout() {
        if (activity.adapter.getColumns() == 0) {
            final int numColumns = activity.gridView.getWidth()
                    / (activity.photoSize + activity.photoSpacing);
            if (numColumns > 0) {
                final int columnWidth = (activity.gridView.getWidth() / numColumns)
                        - activity.photoSpacing;
                activity.adapter.setColumns(numColumns);
                activity.adapter.setItemHeight(columnWidth);
            }
        }
    }
}
