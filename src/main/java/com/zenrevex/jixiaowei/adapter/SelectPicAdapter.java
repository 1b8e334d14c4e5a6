/*
 * Backs a picture grid from a caller-owned list of paths. While fewer than MAX_COUNT paths exist,
 * one extra trailing cell offers "add". Taps are reported through ImageListerner: addImageClick
 * from the add cell, and delImageClick with the position from a picture's delete button. The
 * adapter itself never changes the list.
 */
package com.zenrevex.jixiaowei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.utils.GlideUtils;

import java.util.List;

/**
 * Grid of up to 3 pictures, each with a delete button, followed by an add cell while there is room.
 */
public class SelectPicAdapter extends BaseAdapter {
    private static final int MAX_COUNT = 3;
    private final Context mContext;
    private final List<String> imagePaths;
    private final ImageListerner listener;

    public interface ImageListerner {
        void addImageClick();

        void delImageClick(int position);
    }

    public SelectPicAdapter(Context context, List<String> imagePaths, ImageListerner listener) {
        mContext = context;
        this.imagePaths = imagePaths;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // For example, 2 paths give 3 cells, the last being the add cell, and 3 paths give 3 cells
        // with no add cell.
        return imagePaths.size() < MAX_COUNT ? imagePaths.size() + 1 : imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no path, so it returns null.
        return position < imagePaths.size() ? imagePaths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_pic, parent, false);
        ImageView ivPic = view.findViewById(R.id.iv_pic);
        View ivDel = view.findViewById(R.id.iv_del);
        // Only the cell one past the last path can match here, and that cell exists only while the
        // list is under MAX_COUNT.
        if (position == imagePaths.size()) {
            ivPic.setImageResource(R.drawable.pic_add);
            ivDel.setVisibility(View.GONE);
            ivPic.setOnClickListener(v -> listener.addImageClick());
        } else {
            GlideUtils.load(mContext, imagePaths.get(position), ivPic);
            // The position is captured for this cell; the listener decides how to remove it and
            // refresh.
            ivDel.setOnClickListener(v -> listener.delImageClick(position));
        }
        return view;
    }
}
