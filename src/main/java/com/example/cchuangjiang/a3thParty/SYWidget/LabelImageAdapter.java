/*
 * Binds each SYLabelImageBarView item by loading its imageUrl into the row's image view. The load
 * skips Glide's disk and memory caches, so every bind fetches the image again. A default picture
 * shows while loading and a failure picture shows on error.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cchuangjiang.R;

import java.util.List;

public class LabelImageAdapter extends BaseQuickAdapter<SYLabelImageBarView.ImageItem, BaseViewHolder> {

    public LabelImageAdapter(@Nullable List<SYLabelImageBarView.ImageItem> data) {
        super(R.layout.item_sy_label_image_bar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SYLabelImageBarView.ImageItem item) {
        ImageView imageView = helper.getView(R.id.image);
        Glide.with(getContext()).load(item.imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .fitCenter()
                .placeholder(R.drawable.image_default)
                .error(R.drawable.image_fail)
                .into(imageView);
    }
}
