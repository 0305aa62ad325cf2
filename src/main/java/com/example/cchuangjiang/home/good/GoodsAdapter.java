/*
 * Adapts GoodsBean items into good_listcell rows for a ListView. getView inflates a row only when
 * no recycled view is offered and keeps a GoodViewHolder in its tag. Each call rebinds title,
 * pubtime, the sfqx-to-mdqx route, hwzl and name, and gives the phone click the current bean.
 */
package com.example.cchuangjiang.home.good;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.base.BaseListAdapter;
import com.example.cchuangjiang.home.good.entity.GoodsBean;
import com.example.cchuangjiang.listener.AdapterClickListener;

import java.util.List;

/**
 * 货源列表适配器（ListView），行布局 R.layout.good_listcell。
 * 行内的电话按钮把这一行的 GoodsBean 交给 AdapterClickListener。
 */
public class GoodsAdapter extends BaseListAdapter {
    /**
     * Null is allowed; the phone click checks it before calling.
     */
    private AdapterClickListener clickListener;

    public GoodsAdapter(Context context, List list, AdapterClickListener clickListener) {
        super(context, list);
        this.clickListener = clickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        GoodViewHolder holder;
        // Recycled rows bring their holder in the tag, so the six findViewById lookups run once
        // per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.good_listcell, parent, false);
            holder = new GoodViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GoodViewHolder) convertView.getTag();
        }
        // The cast holds while every list element is a GoodsBean, which GoodListActivity keeps by
        // parsing with GoodsBean.class.
        holder.refreshViewData((GoodsBean) dataList.get(position));
        return convertView;
    }

    /**
     * Null becomes an empty string, so a missing sfqx with mdqx "Nanjing" shows " → Nanjing"
     * instead of the word null.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    protected class GoodViewHolder {
        private TextView title;
        private TextView date;
        private TextView route;
        private TextView weight;
        private TextView name;
        private TextView phone;

        public GoodViewHolder(View itemView) {
            title = itemView.findViewById(R.id.good_title);
            date = itemView.findViewById(R.id.good_date);
            route = itemView.findViewById(R.id.good_route);
            weight = itemView.findViewById(R.id.good_weight);
            name = itemView.findViewById(R.id.good_name);
            phone = itemView.findViewById(R.id.good_phone);
        }

        public void refreshViewData(final GoodsBean bean) {
            title.setText(text(bean.getTitle()));
            date.setText(text(bean.getPubtime()));
            route.setText(text(bean.getSfqx()) + " → " + text(bean.getMdqx()));
            weight.setText(text(bean.getHwzl()));
            name.setText(text(bean.getName()));
            // 每次绑定都重设，复用的行也交出当前这一行的数据
            phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.adapterOnclick(v, bean);
                    }
                }
            });
        }
    }
}
