/*
 * Runs a paged, pull-to-refresh ListView of items for the city in the "szd" extra. onCreate builds
 * the adapter from newAdapter over the shared itemList, sends row taps to openInfo and the
 * adapter's phone callback to call, then starts loading with autoRefresh. loadList posts the city
 * and pageNo to listUrl and parses the list array into itemClass objects. A subclass swaps the
 * item type by overriding the six protected hooks together, as BoatListActivity does.
 */
package com.example.cchuangjiang.home.good;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.base.BaseListAdapter;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.config.ApiUrls;
import com.example.cchuangjiang.databinding.GoodListactivityBinding;
import com.example.cchuangjiang.home.good.entity.GoodsBean;
import com.example.cchuangjiang.listener.AdapterClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 某城市的货源列表（extra "szd" = 城市），下拉刷新、上拉加载下一页；点行看货源详情，点电话拨打。
 * 船源列表（BoatListActivity）是同一个界面，换了下面几个方法。
 */
public class GoodListActivity extends AppBaseFragmentActivity {

    GoodListactivityBinding binding;
    private String city;
    /**
     * Next page to request. Refresh resets it to 1 and only an ok reply advances it, so after W001
     * the next load-more asks for the same page again.
     */
    private int pageNo = 1;
    /**
     * Handed to newAdapter and changed in place by loadList before notifyDataSetChanged; row taps
     * index it by position.
     */
    private List<Object> itemList = new ArrayList<>();
    private BaseListAdapter adapter;

    /**
     * Joined to the city for the title, so city Wuhan gives Wuhan货源.
     */
    protected String kind() {
        return "货源";
    }

    protected String listUrl() {
        return ApiUrls.GOODS_LIST_URL;
    }

    /**
     * Element type for JSON.parseArray; it must agree with the casts in openInfo, call and the
     * adapter.
     */
    protected Class<?> itemClass() {
        return GoodsBean.class;
    }

    protected BaseListAdapter newAdapter(List<Object> list, AdapterClickListener clickListener) {
        return new GoodsAdapter(this, list, clickListener);
    }

    protected void openInfo(Object item) {
        startActivityWithGoodInfo(((GoodsBean) item).getId());
    }

    protected void call(Object item) {
        startPhoneActivityWithGoodId(((GoodsBean) item).getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GoodListactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        city = getIntent().getStringExtra("szd");
        binding.headView.setTitle(city + kind());
        // 只按城市列出，不用分类切换
        binding.boatTypeRadioGroup.setVisibility(View.GONE);

        adapter = newAdapter(itemList, new AdapterClickListener() {
            @Override
            public boolean adapterOnclick(View view, Object data) {
                call(data);
                return true;
            }
        });
        binding.goodListContent.listview.setAdapter(adapter);
        binding.goodListContent.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openInfo(itemList.get(position));
            }
        });
        binding.goodListContent.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh always starts again from page 1; load-more keeps the current pageNo.
                pageNo = 1;
                loadList();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadList();
            }
        });
        // Loading starts through the refresh layout, so the listener above must be set before this
        // line.
        binding.goodListContent.refreshLayout.autoRefresh();
    }

    /**
     * 与 RankMapActivity 的城市列表同样的请求字段；第 1 页替换列表，之后追加。
     */
    private void loadList() {
        Map<String, String> params = new HashMap<>();
        params.put("flag", "hot");
        params.put("city", city);
        params.put("szg", city);
        params.put("ismatch", "true");
        params.put("pageno", String.valueOf(pageNo));
        ApiClient.POSTContext(this, params, listUrl(), false, new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                // Both finish calls run because the callback cannot tell whether a refresh or a
                // load-more started this request.
                binding.goodListContent.refreshLayout.finishRefresh();
                binding.goodListContent.refreshLayout.finishRefreshLoadMore();
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    String message = jsonObject.getString("message");
                    if ("ok".equals(message)) {
                        List<?> parsed = JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), itemClass());
                        // Trace: refresh sets pageNo 1, an ok reply clears and fills the list and
                        // pageNo becomes 2; load-more then sends pageno 2, appends, and pageNo
                        // becomes 3.
                        if (pageNo == 1) {
                            itemList.clear();
                        }
                        itemList.addAll(parsed);
                        adapter.notifyDataSetChanged();
                        pageNo++;
                    } else if ("W001".equals(message)) {
                        // W001 on the first page empties the list; on a later page the loaded rows
                        // stay and only the toast shows.
                        if (pageNo == 1) {
                            itemList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        Toast.makeText(GoodListActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(GoodListActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // A body that is not JSON, or an ok reply without a list array, lands here
                    // before the list is touched, so the rows stay as they were.
                    Toast.makeText(GoodListActivity.this, "数据解析异常", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                binding.goodListContent.refreshLayout.finishRefresh();
                binding.goodListContent.refreshLayout.finishRefreshLoadMore();
                Toast.makeText(GoodListActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }
        });
    }
}
