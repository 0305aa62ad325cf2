/*
 * Binds harbor news items into a list cell, showing each item's title, the harbor name held in
 * gkname, and the time it was added.
 */
package com.example.cchuangjiang.home.harhor;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsListResp;

import java.util.List;

public class HarborNewsListAdapter extends BaseQuickAdapter<HarborNewsListResp, BaseViewHolder> {
    public HarborNewsListAdapter(@Nullable List<HarborNewsListResp> data) {
        super(R.layout.harbor_news_listcell,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HarborNewsListResp item) {
        helper.setText(R.id.name,item.title);
        helper.setText(R.id.address,item.gkname);
        helper.setText(R.id.date,item.addtime);
    }
}
