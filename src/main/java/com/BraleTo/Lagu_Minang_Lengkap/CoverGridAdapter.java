/*
 * Supplies grid cells, each showing one CoverItem's bitmap and title, and inflates gridphoto_item
 * when no recycled row is given. Cell height starts at 0 and is set later by GridLayoutListener.
 * That listener reads getColumns, and once it finds a fitting column count it calls setColumns and
 * then setItemHeight. setItemHeight replaces the shared layout params that getView applies to
 * every cover and asks the grid to redraw.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Just.Fun.Mp3.Lagu.Minang.Lengkap.Audio.Offline.Ringtone.R;

import java.util.ArrayList;

public class CoverGridAdapter extends ArrayAdapter<CoverItem> {
    Context context;
    ArrayList<CoverItem> items = new ArrayList<CoverItem>();
    int resourceId;
    private LinearLayout.LayoutParams layoutParams;
    private int itemHeight = 0;
    /**
     * Zero means the column count has not been measured yet, and GridLayoutListener only measures
     * while this is 0.
     */
    private int columns = 0;
    private LayoutInflater inflater;

    public CoverGridAdapter(Context context, int layoutResourceId, ArrayList<CoverItem> items) {
        super(context, layoutResourceId, items);
        this.resourceId = layoutResourceId;
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    public int getColumns() {
        return columns;
    }

    /**
     * Returns early when the height is unchanged, so repeated calls with the same value do not
     * redraw every cell.
     */
    public void setItemHeight(int height) {
        if (height == itemHeight) {
            return;
        }
        itemHeight = height;
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
        notifyDataSetChanged();
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        if (row == null) {
            row = inflater.inflate(R.layout.gridphoto_item, null);
        }

        // The cover is given the current shared params each time, so a recycled row picks up a
        // height set after it was first inflated.
        ImageView cover = row.findViewById(R.id.cover);
        TextView title = row.findViewById(R.id.title);

        cover.setLayoutParams(layoutParams);

        if (cover.getLayoutParams().height != itemHeight) {
            cover.setLayoutParams(layoutParams);
        }

        CoverItem item = items.get(position);
        title.setText(item.getTitle());
        cover.setImageBitmap(item.getCover());

        return row;
    }
}
