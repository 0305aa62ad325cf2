package com.example.cchuangjiang.home.harhor;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.harhor.entity.HarborListResp;

import java.util.List;

public class HarborListAdapter extends BaseQuickAdapter<HarborListResp, BaseViewHolder> {
    /**
     * Harbor list cell: the name, and in the address view province and city joined with no separator.
     */
    public HarborListAdapter(@Nullable List<HarborListResp> data) {
        super(R.layout.harbor_listcell,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HarborListResp item) {
        helper.setText(R.id.name,item.name);
        helper.setText(R.id.address,item.sf+item.city);
    }
}
