/*
 * Adapts a raw List to BaseAdapter. The count and items come straight from the list, and each
 * row's position serves as its id. getView returns the recycled view unchanged, so rows appear
 * only when a subclass builds them.
 */
package com.example.cchuangjiang.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over a list. Subclasses build the row in getView and may call super first.
 */
public class BaseListAdapter extends BaseAdapter {
    protected Context context;
    protected List dataList;

    public BaseListAdapter(Context context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public List getList() {
        return dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view asks for no items.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
