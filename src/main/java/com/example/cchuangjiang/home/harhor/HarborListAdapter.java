package com.example.cchuangjiang.home.harhor;

import androidx.annotation.j0;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.harhor.entity.HarborListResp;

import java.util.List;

public class HarborListAdapter extends BaseQuickAdapter<HarborListResp, BaseViewHolder> {
    /**
     * Harbor list cell. The province and city strings are joined with no separator between them.
     */
    public HarborListAdapter(@j0 List<HarborListResp> data) {
        super(R.layout.harbor_listcell,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HarborListResp item) {
        helper.setText(R.id.name,item.name);
        helper.setText(R.id.name,item.sf+item.city);
    }
}
