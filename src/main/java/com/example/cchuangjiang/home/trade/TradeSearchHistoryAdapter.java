/*
 * Shows saved trade search conditions in a list, one TradeHistoryEntity per row, and lets each row
 * delete itself. getView inflates a row once, keeps its views in a HistoryViewHolder stored as the
 * view tag, then fills the title and wires the remove button. A removal drops the item from the
 * inherited dataList and from SharePreferenceUtils storage, then redraws the list.
 */
package com.example.cchuangjiang.home.trade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.base.BaseListAdapter;
import com.example.cchuangjiang.home.trade.entity.TradeHistoryEntity;
import com.example.cchuangjiang.utils.SharePreferenceUtils;

import java.util.List;

/**
 * 交易搜索历史适配器
 */

public class TradeSearchHistoryAdapter extends BaseListAdapter {

    public TradeSearchHistoryAdapter(Context ctx, List dataList) {
        super(ctx, dataList);
    }

    @Override
    public View getView(final int position, View cvtView, ViewGroup parent) {
        super.getView(position, cvtView, parent);
        HistoryViewHolder holder;
        // A null cvtView means no recycled row is available, so a new one is inflated and its
        // holder is attached with setTag for later reuse.
        if (cvtView == null) {
            cvtView = LayoutInflater.from(context).inflate(R.layout.trade_search_history_listcell, parent, false);
            holder = new HistoryViewHolder(cvtView);
            cvtView.setTag(holder);
        } else {
            holder = (HistoryViewHolder) cvtView.getTag();
        }
        holder.refreshViewData((TradeHistoryEntity) dataList.get(position));
        // The listener is set on every bind so that a recycled row acts on its current position
        // instead of the one it showed before.
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the removal when position is no longer inside the list, so a late click
                // cannot index past the end.
                if (dataList.size() > position) {
                    TradeHistoryEntity entity = (TradeHistoryEntity) dataList.get(position);
                    dataList.remove(position);
                    SharePreferenceUtils.getIntance(context).removeTradeSearchConditions(entity);
                    notifyDataSetChanged();
                }
            }
        });
        return cvtView;
    }

    class HistoryViewHolder {
        //搜索条件文字
        private TextView titleView;
        //删除按钮
        private Button removeButton;

        public HistoryViewHolder(View parent) {
            titleView = parent.findViewById(R.id.szd);
            removeButton = parent.findViewById(R.id.history_remove);
        }

        public void refreshViewData(TradeHistoryEntity bean) {
            if (bean != null) {
                titleView.setText(bean.toFormateString());
            }
        }
    }
}
