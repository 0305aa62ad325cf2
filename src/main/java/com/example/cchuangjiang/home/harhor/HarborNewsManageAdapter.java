/*
 * Binds the news items a user has published into a management list cell, showing each item's
 * title, add time and a coloured review-state label.
 */
package com.example.cchuangjiang.home.harhor;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsManageListResp;

import java.util.List;

/**
 * 港口发布消息列表
 * */
public class HarborNewsManageAdapter extends BaseQuickAdapter<HarborNewsManageListResp, BaseViewHolder> {
    public HarborNewsManageAdapter(@Nullable List<HarborNewsManageListResp> data) {
        super(R.layout.harbor_news_managelistcell,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HarborNewsManageListResp item) {
        // Any iSCheck above zero shows the reviewed label on the blue drawable. Zero or below
        // shows the pending label on the red one.
        if(item.iSCheck > 0) {
            helper.setText(R.id.news_review, "已审核");
            helper.setBackgroundResource(R.id.news_review, R.drawable.selector_button_corner_blue);
        } else {
            helper.setText(R.id.news_review, "待审核");
            helper.setBackgroundResource(R.id.news_review, R.drawable.selector_button_corner_red);
        }
        helper.setText(R.id.news_name, item.title);
        helper.setText(R.id.news_date, item.addtime);
    }
}
