/*
 * Binds the tiles of SYInputImageBarView. An "add" tile shows the add icon with its delete badge
 * hidden. Every other tile shows the delete badge and loads a picture, using the server URL if
 * there is one and the local media path otherwise.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.utils.ObjectUtils;

import java.io.File;
import java.util.List;

public class InputImageAdapter extends BaseQuickAdapter<SYInputImageBarView.ImageItem, BaseViewHolder> {

    public InputImageAdapter(@Nullable List<SYInputImageBarView.ImageItem> data) {
        super(R.layout.item_sy_input_image_bar, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SYInputImageBarView.ImageItem item) {
        ImageView imageView = helper.getView(R.id.image);
        if (item.isAdd) {
            // With true, setGone hides the delete icon, so the add tile never offers deletion.
            helper.setGone(R.id.delete, true);
            imageView.setImageResource(R.drawable.id_add);
        } else {
            helper.setGone(R.id.delete, false);
            // Both loads skip Glide's disk and memory caches, so each bind fetches the picture
            // again from its source. The local branch checks media but loads the path from
            // getShowUrl. When both serverUrl and media are empty, the image view keeps whatever
            // the last bind put there.
            if (ObjectUtils.isNotEmpty(item.serverUrl)) {
                Glide.with(getContext()).load(item.serverUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .fitCenter()
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.image_fail)
                        .into(imageView);
            } else if (ObjectUtils.isNotEmpty(item.media)) {
                // 本地图片按文件路径加载
                Glide.with(getContext()).load(new File(item.getShowUrl())).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .fitCenter()
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.image_fail)
                        .into(imageView);
            }
        }
    }
}
