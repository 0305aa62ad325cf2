/*
 * Shows a paged, searchable list of harbors fetched from a signed POST endpoint, and opens a
 * harbor's details when a row is tapped. Pull-down refresh, the search button and clearing the
 * search box all go through autoRefresh, whose listener resets pageIndex to 1 and calls
 * loadHarborList. Pull-up calls loadHarborList without the reset. Each successful response either
 * replaces harborList (page 1) or extends it. The adapter shares that list, and pageIndex then
 * advances so the next load asks for the following page.
 */
package com.example.cchuangjiang.home.harhor;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Manager.AppActivityManager;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.SYWidget.TextChangedListener;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.databinding.HarborListBinding;
import com.example.cchuangjiang.home.harhor.entity.HarborListResp;
import com.example.cchuangjiang.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * @描述：港口列表页
 */
public class HarborListActivity extends AppBaseFragmentActivity {
    /**
     * Inflated in onCreate. Every other method and callback reaches views through it, so nothing
     * may use it before onCreate has run.
     */
    HarborListBinding binding;

    /**
     * Built over harborList itself, so rows added to or cleared from that list show up once
     * notifyDataSetChanged is called.
     */
    private  HarborListAdapter adapter;

    /**
     * Next page to request, counting from 1. Refresh resets it to 1. It is incremented only after
     * a response parses with code 200, so a failed load asks for the same page again.
     */
    int pageIndex = 1;
    /**
     * Rows of every page loaded since the last page-1 load, in arrival order. The adapter displays
     * this same list instance.
     */
    private List<HarborListResp> harborList = new ArrayList<>();
    private String searchText;
    /*
     * @描述：加载港口列表
     */
    private void loadHarborList() {
        // Builds the form parameters (timestamp, signature, optional keyword, paging) and posts
        // them. The request is asynchronous, so all list changes happen in the callbacks below.
        Map<String,String> params = new HashMap<>();

        String timeStamp = ApiClient.getTimeStame();
        params.put("TimeStamp",timeStamp);
        // The signature covers the configured key and this request's timestamp joined by an
        // underscore, so TimeStamp and sign must both come from the same timeStamp value.
        String signString = AppConfig.SIGN_KEY + "_" + timeStamp;
        String sign = SignUtil.encryption(signString);

        // Later pages keep the keyword that page 1 was loaded with.
        if (pageIndex == 1) {
            searchText = binding.searchKeyword.getTextValue();
        }
        // A null or empty keyword leaves out "keys" entirely, so the request carries no filter.
        if(ObjectUtils.isNotEmpty(searchText)){
            params.put("keys",searchText);
        }

        params.put("sign",sign);
        params.put("pageIndex",String.valueOf(pageIndex));
        // Pages are a fixed 32 rows.
        params.put("pageSize",String.valueOf(32));

        //请求接口
        ApiClient.POSTContext(this, params, "https://www.harbor-service.example/api/AppService.asmx/gkmt_Pagelist",false,new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                //停止刷新动画
                binding.refreshLayout.finishRefresh();
                // Both animations are stopped because the one request serves both pull-down and
                // pull-up. Nothing else changes on error, so list and pageIndex stay as they were.
                binding.refreshLayout.finishRefreshLoadMore();
            }
            @Override
            public void onResponse(String response, int id) {
                //停止刷新动画
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
                if(response == null){
                    Toast.makeText(HarborListActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                // A response that fails to parse shows a message. The list and pageIndex stay as
                // they were.
                try{
                    BaseResp<List<HarborListResp>> harborListResp=
                            JSON.parseObject(response,new TypeReference<BaseResp<List<HarborListResp>>>(){});
                    // Any code other than 200 shows the server's msg and returns before the list
                    // or pageIndex is touched.
                    if(harborListResp.code != 200){
                        Toast.makeText(HarborListActivity.this, harborListResp.msg, Toast.LENGTH_LONG).show();
                        return;
                    }
                    //刷新数据
                    if(pageIndex == 1){
                        // Example: a refresh returning 32 rows clears the list, adds 32 rows and
                        // moves pageIndex from 1 to 2, so a pull-up then requests page 2 and
                        // appends it.
                        harborList.clear();
                    }
                    // Empty or missing data still counts as success, so pageIndex advances even
                    // when no rows arrive.
                    if(ObjectUtils.isNotEmpty(harborListResp.data)){
                        harborList.addAll(harborListResp.data);
                    }
                    adapter.notifyDataSetChanged();
                    pageIndex++;
                }catch (Exception e){
                    Toast.makeText(HarborListActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HarborListBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        //列表适配器
        adapter = new HarborListAdapter(harborList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores a position at or beyond the list's end, for example a tap on a row whose
                // data was just cleared.
                if(harborList == null || harborList.size() <= position){
                    return;
                }

                HarborListResp harbor = harborList.get(position);
                HarborInfoActivity.go(HarborListActivity.this,harbor.id);
            }
        });

        //下拉刷新控件
        binding.refreshLayout.setWaveColor(0xF91B8FFC);
        binding.refreshLayout.setIsOverLay(false);
        binding.refreshLayout.setWaveShow(false);
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Both gestures delegate to the activity's public methods, so paging logic lives
                // in one place.
                HarborListActivity.this.onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                HarborListActivity.this.onRefreshLoadMore();
            }
        });

        //初始化搜索框
        binding.searchKeyword.setEditInputType(this, R.id.trade_list_search_keyword,"KeyBoardType:1");
        binding.searchKeyword.addSYTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(String textValue) {
                // Clearing the box reloads from page 1. loadHarborList then reads the now empty
                // keyword and requests the unfiltered list.
                if(ObjectUtils.isEmpty(textValue)){
                    binding.refreshLayout.autoRefresh();
                }

            }
        });

        //点击搜索
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search starts a fresh page-1 load. That load reads the box's current text as the
                // new keyword.
                pageIndex = 1;
                binding.refreshLayout.autoRefresh();
            }
        });

        //点击返回按钮
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.finishBeforeHomeActivity();
            }
        });

        //资讯列表
        binding.newsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HarborListActivity.this, HarborNewsListActivity.class);
                startActivity(intent);
            }
        });

        //港口管理
        binding.manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HarborListActivity.this, HarborManageActivity.class);
                startActivity(intent);
            }
        });

        //启动首屏
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /*
     * @描述：下拉刷新
     */
    public void onRefresh() {
        // Page 1 makes loadHarborList re-read the search box and clear harborList when the
        // response arrives.
        pageIndex = 1;
        loadHarborList();
    }

    /*
     * @描述：上拉加载
     */
    public void onRefreshLoadMore() {
        // Uses whatever pageIndex the last successful load left, and the keyword captured at page
        // 1, so the new page continues the same search.
        loadHarborList();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
