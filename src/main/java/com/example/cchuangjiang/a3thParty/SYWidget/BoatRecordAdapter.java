/*
 * Turns a list of BoatWordBean rows into a single-choice list. getView reuses rows through a
 * BoatViewHolder stored in each row's tag, ticks the radio button of the row at
 * currentSelectedIndex, and then has the holder fill in the texts, the photo and the action
 * button. A bean whose boat id is -1 becomes a "publish directly" row, and the action button
 * passes the row's bean to listListener.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.base.BaseListAdapter;
import com.example.cchuangjiang.home.record.entity.BoatWordBean;

import java.util.List;

public class BoatRecordAdapter extends BaseListAdapter
{
    /**
     * Position of the ticked row. Positions start at 0, so -1 ticks no row. A new value appears on
     * a row only when getView binds that row again.
     */
    private int currentSelectedIndex = -1;
    /**
     * Receives the bean of the row whose action button was clicked. It may stay null, and then
     * clicks do nothing.
     */
    private BoatItemListener listListener;

    //Mark:setter
    public void setCurrentSelectedIndex(int currentSelectedIndex)
    {
        this.currentSelectedIndex = currentSelectedIndex;
    }
    public void setListListener(BoatItemListener listListener){
        this.listListener = listListener;
    }


    //Mark:getter
    public int getCurrentSelectedIndex()
    {
        return currentSelectedIndex;
    }
    public BoatItemListener getListListener()
    {
        return listListener;
    }


    public BoatRecordAdapter(Context context, List list) {
        super(context, list);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        BoatViewHolder holder=null;
        // A row is inflated only when the list has no recycled view to offer. The holder is kept
        // in the tag so that later binds skip the findViewById lookups.
        if(convertView==null){
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.boatrecord_listcell_select, parent, false);
            holder = new BoatViewHolder(convertView);
            convertView.setTag(holder);
        } else{
            holder = (BoatViewHolder) convertView.getTag();
        }
        // 选中的行打勾；再次绑定（滚动、布局、刷新）时保持选中
        if (position == currentSelectedIndex) {
            holder.selectedRadio.setChecked(true);
        } else {
            // The else branch is also needed, because a recycled row may still be ticked from the
            // position it showed before.
            holder.selectedRadio.setChecked(false);
        }
        BoatWordBean boatWordBean = (BoatWordBean) getList().get(position);
        holder.refreshViewData(boatWordBean);
        return convertView;
    }


    protected class BoatViewHolder {
        private TextView title;
        private TextView type;
        private TextView weight;
        private ImageView image;
        private RadioButton selectedRadio;
        private Button actionButton;

        public BoatViewHolder(View itemView) {
            title = itemView.findViewById(R.id.item_title);
            type = itemView.findViewById(R.id.item_type);
            weight = itemView.findViewById(R.id.item_weight);
            image = itemView.findViewById(R.id.right_img);
            selectedRadio = itemView.findViewById(R.id.state_rd_btn);
            actionButton = itemView.findViewById(R.id.right_btn);
        }

        public void refreshViewData(final BoatWordBean boatBean){
            // A boat id of -1 marks the placeholder row. Its texts are cleared and its image is
            // hidden, so a recycled row that last showed a boat keeps no visible details or photo.
            if (Integer.valueOf(boatBean.getBoatid()) == -1) {
                title.setText("");
                type.setText("直接发布");
                weight.setText("");
                image.setVisibility(View.GONE);
                actionButton.setText("登记船舶");
            } else {
                title.setText("船名：" + boatBean.getName());
                type.setText("类型：" + boatBean.getCx());
                weight.setText("载重：" + boatBean.getTon()+"吨");
                image.setVisibility(View.VISIBLE);
                actionButton.setText("修改船舶");
                Glide.with(BoatRecordAdapter.this.context)
                        .load(boatBean.getCB_Photo())
                        .centerCrop()
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.image_nothing)
                        .into(image);
            }
            // The listener is set again on every bind so that a click reports the bean now shown,
            // not the bean a recycled row held before.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listListener != null){
                        listListener.extendEvent(boatBean);
                    }
                }
            });
        }
    }
}
