/*
 * Holds one cover bitmap and its title for a grid cell; CoverGridAdapter.getView reads both.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.graphics.Bitmap;

public class CoverItem {
    Bitmap cover;

    String title;

    public CoverItem(Bitmap cover, String title) {
        this.cover = cover;
        this.title = title;
    }

    public Bitmap getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }
}
