package com.example.cchuangjiang.home.boat;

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
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.config.ApiUrls;
import com.example.cchuangjiang.databinding.GoodListactivityBinding;
import com.example.cchuangjiang.home.boat.entity.BoatBeans;
import com.example.cchuangjiang.listener.AdapterClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 某城市的船源列表（extra "szd" = 城市），下拉刷新、上拉加载下一页；点行看船源详情，点电话拨打。
 */
public class BoatListActivity extends AppBaseFragmentActivity {

    GoodListactivityBinding binding;
    private String city;
    private int pageNo = 1;
    private List<BoatBeans> boatList = new ArrayList<>();
    private BoatAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GoodListactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        city = getIntent().getStringExtra("szd");
        binding.headView.setTitle(city + "船源");
        // 只按城市列出，不用分类切换
        binding.boatTypeRadioGroup.setVisibility(View.GONE);

        adapter = new BoatAdapter(this, boatList, new AdapterClickListener() {
            @Override
            public boolean adapterOnclick(View view, Object data) {
                if (data instanceof BoatBeans) {
                    startPhoneActivityWithBoatId(((BoatBeans) data).getId());
                }
                return true;
            }
        });
        binding.goodListContent.listview.setAdapter(adapter);
        binding.goodListContent.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivityWithBoatInfo(boatList.get(position).getId());
            }
        });
        binding.goodListContent.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                pageNo = 1;
                loadList();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                loadList();
            }
        });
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
        ApiClient.POSTContext(this, params, ApiUrls.BOATS_LIST_URL, false, new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                binding.goodListContent.refreshLayout.finishRefresh();
                binding.goodListContent.refreshLayout.finishRefreshLoadMore();
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    String message = jsonObject.getString("message");
                    if ("ok".equals(message)) {
                        List<BoatBeans> parsed = JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), BoatBeans.class);
                        if (pageNo == 1) {
                            boatList.clear();
                        }
                        boatList.addAll(parsed);
                        adapter.notifyDataSetChanged();
                        pageNo++;
                    } else if ("W001".equals(message)) {
                        if (pageNo == 1) {
                            boatList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        Toast.makeText(BoatListActivity.this, "没有更多数据了", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(BoatListActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(BoatListActivity.this, "数据解析异常", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                binding.goodListContent.refreshLayout.finishRefresh();
                binding.goodListContent.refreshLayout.finishRefreshLoadMore();
                Toast.makeText(BoatListActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }
        });
    }
}
