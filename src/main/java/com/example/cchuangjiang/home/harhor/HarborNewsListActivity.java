/*
 * Shows a paged, searchable list of harbor news. Pulling to refresh resets pageIndex to 1, while
 * loading more keeps the current page; both call requestNewsList, which sends the search keywords,
 * the page number and a page size of 32. On a 200 response, page 1 replaces the contents of
 * newsList, later pages are appended to it, and pageIndex then moves on by one. The adapter is
 * built on this same list instance, so changing the list in place and calling notifyDataSetChanged
 * updates the rows. Tapping a row opens HarborNewsInfoActivity, the manage button opens
 * HarborManageActivity, and the back button calls AppActivityManager.finishBeforeHomeActivity.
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
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.databinding.HarborNewsListBinding;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsListResp;
import com.example.cchuangjiang.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class HarborNewsListActivity extends AppBaseFragmentActivity  {

    HarborNewsListBinding binding;

    private HarborNewsListAdapter adapter;

    /**
     * Holds the next page to request; it starts at 1 and goes up by one after each 200 response.
     */
    int pageIndex = 1;
    /**
     * The adapter holds this list instance, so it has to be cleared and filled in place; assigning
     * a new list here would leave the adapter on the old one.
     */
    private  List<HarborNewsListResp> newsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HarborNewsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new HarborNewsListAdapter(newsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Guards against a stale position, for example a tap that lands while a refresh
                // has just cleared the list.
                if (newsList == null
                        || newsList.size() <= position) { return; }
                HarborNewsListResp news = newsList.get(position);
                // Hands over the int id, which go() then passes on as a string extra.
                HarborNewsInfoActivity.go(HarborNewsListActivity.this,news.id);

            }
        });

        binding.refreshLayout.setWaveColor(0xf91b8ffc);//设置波浪颜
        binding.refreshLayout.setIsOverLay(false);
        binding.refreshLayout.setWaveShow(false);  //是否显示波浪背景
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                //refersh
                HarborNewsListActivity.this.onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                //load more
                HarborNewsListActivity.this.onRefreshLoadMore();
            }
        });

        binding.searchInput.setEditInputType(this, R.id.trade_list_search_keyword, "KeyBoardType:1");
        binding.searchInput.addSYTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(String value) {
                // Clearing the search box starts a refresh, so the list goes back to its
                // unfiltered contents without a tap on the search button.
                if (ObjectUtils.isEmpty(value)) {
                    binding.refreshLayout.autoRefresh();
                }
            }
        });
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets paging here before autoRefresh, so a new search asks for page 1 rather
                // than appending to the old results.
                pageIndex = 1;
                binding.refreshLayout.autoRefresh();
            }
        });


        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.finishBeforeHomeActivity();
            }
        });

        binding.titleView.setSelected(true);
        binding.manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HarborNewsListActivity.this, HarborManageActivity.class);
                startActivity(intent);
            }
        });

        // Starts the first load as soon as the screen opens.
        binding.refreshLayout.autoRefresh();
    }

    public void onRefresh() {

        pageIndex = 1;
        requestNewsList();

    }

    /**
     * Uses pageIndex as it stands; after page 1 has loaded it is already 2, so this asks for the
     * next page.
     */
    public void onRefreshLoadMore() {

        requestNewsList();

    }

    private void requestNewsList() {

        Map<String,String> params = new HashMap<>();
        String timeStamp = ApiClient.getTimeStame();
        String signText = AppConfig.SIGN_KEY + "_" + timeStamp;
        params.put("TimeStamp", timeStamp);
        // The keywords are read when the request is sent, so each page of a load-more uses the
        // current text of the box; when the text is empty, "keys" is left out.
        final String keywords = binding.searchInput.getTextValue();
        if (ObjectUtils.isNotEmpty(keywords)) {
            params.put("keys",keywords);
        }
        // The sign is the key joined to the same timestamp that is sent as TimeStamp.
        params.put("sign",  SignUtil.encryption(signText));
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(32));
        ApiClient.POSTContext(this, params, "https://api.portal.example/api/AppService.asmx/gkmtzx_Pagelist", false,new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request stops both spinners but leaves the list and pageIndex
                // unchanged, so the next load-more asks for the same page again.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {

                // Both indicators are finished on every reply because this one callback serves
                // both refresh and load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();

                if (response == null) {
                    Toast.makeText(HarborNewsListActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        BaseResp<List<HarborNewsListResp>> baseResp = JSON.parseObject(response,new TypeReference<BaseResp<List<HarborNewsListResp>>>() {});
                        if (baseResp.code == 200) {
                            // Example: after three pages have loaded, a refresh sets pageIndex to
                            // 1, so the list is cleared and refilled here, and pageIndex becomes
                            // 2.
                            if (pageIndex == 1) {
                                newsList.clear();
                            }
                            if (ObjectUtils.isNotEmpty(baseResp.data)) {
                                newsList.addAll(baseResp.data);
                            }
                            adapter.notifyDataSetChanged();
                            // The increment happens even when the page came back empty, so each
                            // further load-more asks for the next page number.
                            pageIndex++;
                        } else {
                            // A non-200 code shows the server's msg and leaves both the list and
                            // pageIndex unchanged.
                            Toast.makeText(HarborNewsListActivity.this, baseResp.msg, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception ex) {
                        //解析失败时忽略
                    }

                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
