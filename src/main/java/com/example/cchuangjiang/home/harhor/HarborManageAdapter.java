/*
 * Binds one mixed list of harbor records, harbor news items and a news-count header into a single
 * shared row layout. The row holds three sections (harbor_content, news_count_layout,
 * news_content). Each item type shows exactly one of them and hides the other two. Types other
 * than the three handled ones get no binding at all.
 */
package com.example.cchuangjiang.home.harhor;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.harhor.entity.HarborManageCountResp;
import com.example.cchuangjiang.home.harhor.entity.HarborManageListResp;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsManageListResp;

import java.util.List;

/**
 * 港口管理列表
 * */
public class HarborManageAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public HarborManageAdapter(@Nullable List<Object> data) {
        super(R.layout.harbor_managelistcell,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object it) {
        // Each branch sets all three section visibilities, not just the one it shows, because rows
        // are recycled. A row that last showed a news item must have news_content hidden again
        // before it shows a harbor record.
        if( it instanceof HarborManageListResp){
            helper.setGone(R.id.harbor_content , false);
            helper.setGone(R.id.news_count_layout , true);
            helper.setGone(R.id.news_content , true);
            HarborManageListResp item = (HarborManageListResp) it;
            // Any positive iSCheck counts as reviewed: the label reads 已审核 on the blue corner
            // drawable. Zero or a negative value gives 待审核 on the red one.
            if(item.iSCheck > 0) {
                helper.setText(R.id.review, "已审核");
                helper.setBackgroundResource(R.id.review, R.drawable.selector_button_corner_blue);
            } else {
                helper.setText(R.id.review, "待审核");
                helper.setBackgroundResource(R.id.review, R.drawable.selector_button_corner_red);
            }
            helper.setText(R.id.name,item.subname);
            helper.setText(R.id.date,item.idate);
        }
        // Same review-label rule as the harbor branch, but written into the news section's own
        // views (news_review, news_name, news_date).
        if (it instanceof HarborNewsManageListResp){
            helper.setGone(R.id.harbor_content , true);
            helper.setGone(R.id.news_count_layout , true);
            helper.setGone(R.id.news_content , false);

            HarborNewsManageListResp item = (HarborNewsManageListResp) it;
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
        // The count row shows only the number, wrapped in parentheses: a count of 5 displays as
        // "(5)".
        if( it instanceof HarborManageCountResp){
            helper.setGone(R.id.harbor_content , true);
            helper.setGone(R.id.news_count_layout , false);
            helper.setGone(R.id.news_content , true);
            HarborManageCountResp item = (HarborManageCountResp) it;
            helper.setText(R.id.news_count,"("+item.count+")");
        }
    }
}
