/*
 * Turns each BoatBeans of the list into a boat_listcell row. A BoatViewHolder kept in the row's
 * tag lets recycled rows skip the view lookups. On every getView call the holder writes the
 * szg-to-mdg route, zhrq1, cpdw and name, and rebinds the phone click to the current bean.
 */
package com.example.cchuangjiang.home.boat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.base.BaseListAdapter;
import com.example.cchuangjiang.home.boat.entity.BoatBeans;
import com.example.cchuangjiang.listener.AdapterClickListener;

import java.util.List;

/**
 * 船源列表适配器（ListView），行布局 R.layout.boat_listcell。
 * 行内的电话按钮把这一行的 BoatBeans 交给 AdapterClickListener。
 */
public class BoatAdapter extends BaseListAdapter {
    /**
     * May be null; a tap on a phone view then does nothing.
     */
    private AdapterClickListener clickListener;

    public BoatAdapter(Context context, List list, AdapterClickListener clickListener) {
        super(context, list);
        this.clickListener = clickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        BoatViewHolder holder;
        // A new row gets a fresh holder stored as its tag; a recycled convertView already carries
        // one, so its five findViewById lookups are not repeated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.boat_listcell, parent, false);
            holder = new BoatViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BoatViewHolder) convertView.getTag();
        }
        holder.refreshViewData((BoatBeans) dataList.get(position));
        return convertView;
    }

    /**
     * Maps null to an empty string so a missing field shows blank; with szg "Wuhan" and mdg null
     * the route reads "Wuhan → ".
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    protected class BoatViewHolder {
        private TextView route;
        private TextView date;
        private TextView ton;
        private TextView name;
        private TextView phone;

        public BoatViewHolder(View itemView) {
            route = itemView.findViewById(R.id.boat_route);
            date = itemView.findViewById(R.id.boat_date);
            ton = itemView.findViewById(R.id.boat_ton);
            name = itemView.findViewById(R.id.boat_name);
            phone = itemView.findViewById(R.id.boat_phone);
        }

        public void refreshViewData(final BoatBeans bean) {
            route.setText(text(bean.getSzg()) + " → " + text(bean.getMdg()));
            date.setText(text(bean.getZhrq1()));
            ton.setText("吨位：" + text(bean.getCpdw()));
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
