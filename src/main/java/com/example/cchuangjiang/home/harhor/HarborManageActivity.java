/*
 * Lets a logged-in user manage their harbors and each harbor's news in one mixed list. It loads
 * the user's harbors, then asks for each harbor's news and splices a count row plus the news rows
 * directly after that harbor. Clicks are dispatched by row type. Deletions pass through a confirm
 * dialog and a signed POST, then trigger a full refresh. isReload marks the list stale when the
 * publish or login screen is opened or a publish event arrives, and onResume acts on it. The
 * header's left button returns both flags to the caller. EventBus registration in onCreate is
 * paired with unregistration in onDestroy.
 */
package com.example.cchuangjiang.home.harhor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.dialog.WechatShareDialog;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.databinding.HarborManageBinding;
import com.example.cchuangjiang.home.harhor.entity.HarborManageCountResp;
import com.example.cchuangjiang.home.harhor.entity.HarborManageListResp;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsManageListResp;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @描述：港口管理
 */
public class HarborManageActivity extends AppBaseFragmentActivity {
    /**
     * Inflated in onCreate. Every callback reaches the list and refresh control through it.
     */
    HarborManageBinding binding;

    /**
     * Read from the starting intent (0 when absent) and handed back unchanged in the result.
     */
    int barId;

    /**
     * Built over items, so splices and clears made in callbacks appear after notifyDataSetChanged.
     */
    HarborManageAdapter adapter;

    private WechatShareDialog shareDialog;
    /**
     * Marks the list as stale. It is set when the publish or login screen is opened or a publish
     * event arrives, and consumed in onResume once logged in.
     */
    Boolean isReload = false;
    /** Set once onResume has reloaded; returned to the caller with isReload as the result. */
    Boolean reloaded = false;
    /**
     * Next harbor page to request, counting from 1. It is reset by pull-down refresh and advanced
     * after each accepted response.
     */
    int pageIndex = 1;

    /*
     * @描述：加载港口管理列表
     */
    private void loadManageList() {
        // Requests up to 100 of the current user's harbors per page, then fans out one news
        // request per returned harbor.
        Map<String,String> params = new HashMap<>();

        String timeStamp = ApiClient.getTimeStame();
        params.put("TimeStamp",timeStamp);
        String signString = AppConfig.SIGN_KEY + "_" + timeStamp;
        String sign = SignUtil.encryption(signString);

        params.put("sign",sign);
        params.put("uid", UserSession.userId());
        params.put("pageIndex",String.valueOf(pageIndex));
        params.put("pageSize","100");

        //请求接口
        ApiClient.POSTContext(this, params, "https://www.harbor-service.example/api/AppService.asmx/gkmtgl_list",true,new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                //停止刷新动画
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }
            @Override
            public void onResponse(String response, int id) {
                //停止刷新动画
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
                if(response == null){
                    Toast.makeText(HarborManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }

                BaseResp<List<HarborManageListResp>> harborManageListResp=
                        JSON.parseObject(response,new TypeReference<BaseResp<List<HarborManageListResp>>>(){});
                // Codes 200 and 400 are both handled as results whose data is added to the list.
                // Any other code shows the server's msg and leaves the list unchanged.
                if(harborManageListResp.code != 200 && harborManageListResp.code != 400){
                    Toast.makeText(HarborManageActivity.this, harborManageListResp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                if(pageIndex == 1){
                    // Page 1 clears every row, including count and news rows spliced in by earlier
                    // news responses.
                    items.clear();
                }
                items.addAll(harborManageListResp.data);
                pageIndex++;
                adapter.notifyDataSetChanged();

                // One news request per harbor, all in flight together. Each response finds its
                // harbor's position only when it arrives, so arrival order does not affect where
                // rows land.
                for (HarborManageListResp resp:harborManageListResp.data) {
                    loadNewsForManage(resp);
                }
            }
        });
    }

    /**
     * Holds three row types: HarborManageListResp for harbors, HarborManageCountResp for a
     * per-harbor count row, and HarborNewsManageListResp for news. onCreate replaces it with a
     * fresh list before building the adapter, so both refer to the same instance.
     */
    List<Object> items = new ArrayList<>();

    /*
     * @描述： 加载资讯管理
     */
    private void loadNewsForManage(HarborManageListResp listResp) {
        // Fetches the first 100 news entries of one harbor and inserts them, headed by a count
        // row, right after that harbor's row in items.
        Map<String,String> params = new HashMap<>();

        String timeStamp = ApiClient.getTimeStame();
        params.put("TimeStamp",timeStamp);
        String signString = AppConfig.SIGN_KEY + "_" + timeStamp;
        String sign = SignUtil.encryption(signString);

        params.put("sign",sign);
        params.put("uid", UserSession.userId());

        // Without a harbor, gkid is left out of the request.
        if(ObjectUtils.isNotEmpty(listResp)){
            params.put("gkid",""+listResp.id);
        }

        params.put("pageIndex",String.valueOf(1));
        params.put("pageSize","100");

        //请求接口
        ApiClient.POSTContext(this, params, "https://www.harbor-service.example/api/AppService.asmx/gkmtgl_zx_list",true,new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HarborManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }
            @Override
            public void onResponse(String response, int id) {

                if(response == null){
                    Toast.makeText(HarborManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }

                BaseResp<List<HarborNewsManageListResp>> harborNewsManageListResp=
                        JSON.parseObject(response,new TypeReference<BaseResp<List<HarborNewsManageListResp>>>(){});
                if(harborNewsManageListResp.code != 200 && harborNewsManageListResp.code != 400){
                    Toast.makeText(HarborManageActivity.this, harborNewsManageListResp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                // The count row comes first. It carries the number of news rows returned and the
                // harbor they belong to.
                List<Object> newsItems = new ArrayList<>();
                newsItems.add(new HarborManageCountResp(harborNewsManageListResp.data.size(),listResp));
                newsItems.addAll(harborNewsManageListResp.data);

                // indexOf finds the harbor by equals among the current rows. If a refresh has
                // since cleared or replaced the list, the result is -1 and no rows are inserted,
                // though the adapter is still notified.
                int index = items.indexOf(listResp);
                if(index >= 0){
                    // Inserting at index+1 from last to first keeps the original order. For
                    // example, with the harbor at 2 and rows [count, n1, n2], n2, then n1, then
                    // count go to 3, giving harbor 2, count 3, n1 4, n2 5.
                    for (int i=newsItems.size()-1; i>=0 ; i--){
                        Object row = newsItems.get(i);
                        // Each news row gets a reference to its harbor. The news_repush click
                        // handler reads it to reopen the publish screen.
                        if(row instanceof  HarborNewsManageListResp){
                            ((HarborNewsManageListResp) row).manageListResp = listResp;
                        }
                        items.add(index+1,row);
                    }

                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /*
     * @描述：发送删除港口信息请求
     */
    private void deleteHarbor(String harborId) {
        // Posts the harbor id for deletion. Only code 200 counts as success, and it triggers
        // autoRefresh so the list reloads from page 1 with its news rows.
        Map<String,String> params = new HashMap<>();

        String timeStamp = ApiClient.getTimeStame();
        params.put("TimeStamp",timeStamp);
        String signString = AppConfig.SIGN_KEY + "_" + timeStamp;
        String sign = SignUtil.encryption(signString);

        params.put("sign",sign);
        params.put("uid", UserSession.userId());
        params.put("id", harborId);

        //请求接口
        ApiClient.POSTContext(this, params, "https://www.harbor-service.example/api/AppService.asmx/gkmtdelect_info",true,new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HarborManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }
            @Override
            public void onResponse(String response, int id) {

                if(response == null){
                    Toast.makeText(HarborManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }

                BaseResp<String> harborDeleteResp=
                        JSON.parseObject(response,new TypeReference<BaseResp<String>>(){});
                if(harborDeleteResp.code != 200){
                    Toast.makeText(HarborManageActivity.this, harborDeleteResp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    /*
     * @描述：发送删除港口资讯请求
     */
    private void deleteNews(String newsId) {
        // Posts the news id for deletion. Codes 200 and 400 both lead to a full reload, and any
        // other code shows the server's msg.
        Map<String,String> params = new HashMap<>();

        String timeStamp = ApiClient.getTimeStame();
        params.put("TimeStamp",timeStamp);
        String signString = AppConfig.SIGN_KEY + "_" + timeStamp;
        String sign = SignUtil.encryption(signString);

        params.put("sign",sign);
        params.put("uid", UserSession.userId());
        params.put("id", newsId);

        //请求接口
        ApiClient.POSTContext(this, params, "https://www.harbor-service.example/api/AppService.asmx/gkmtzxdelect_info",true,new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HarborManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }
            @Override
            public void onResponse(String response, int id) {

                if(response == null){
                    Toast.makeText(HarborManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }

                BaseResp<String> newsDeleteResp=
                        JSON.parseObject(response,new TypeReference<BaseResp<String>>(){});
                if(newsDeleteResp.code != 200 && newsDeleteResp.code != 400){
                    Toast.makeText(HarborManageActivity.this, newsDeleteResp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    /*
     * @描述： 确认删除港口
     */
    public boolean del_alert(final String harborId) {
        // The delete request is sent only from the positive button. The method returns false
        // whatever the user picks, since the dialog answers later.
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.title("温馨提示")
                .content("确认删除港口吗？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        deleteHarbor(harborId);
                    }
                });

        dialogBuilder.show();
        return false;
    }

    /*
     * @描述：确认删除港口咨询
     */
    public boolean del_news_alert(final String newsId) {
        // Same flow as del_alert, but for one news entry through deleteNews.
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.title("温馨提示")
                .content("确认删除港口咨询吗？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        deleteNews(newsId);
                    }
                });

        dialogBuilder.show();
        return false;
    }

    /**
     * When logged out, marks the list stale and opens the login screen. The refresh below starts
     * either way, and onResume reloads again once the user comes back logged in.
     */
    protected void checkLoginAndRefresh(){
        if(!UserSession.isLogin() ){
            isReload = true;
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        }

        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HarborManageBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        barId = getIntent().getIntExtra("barId",0);

        // From here until onDestroy, onEventMainThread receives posted String events.
        EventBus.getDefault().register(this);

        shareDialog = new WechatShareDialog(this);

        //HeadView左按钮点击事件
        binding.headView.setOnLeftClickListener(new HeadView.LeftClickListener() {
            @Override
            public void onLeftClickListener(View v) {
                // Returns barId as received (0 when absent) together with whether the list changed,
                // so the caller can decide whether to reload.
                Intent intent = new Intent();
                intent.putExtra("barId",barId);
                intent.putExtra("isReload",isReload || reloaded);
                setResult(Activity.RESULT_OK, intent);
                HarborManageActivity.this.finish();
            }
        });

        //右侧按钮
        binding.headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View view) {
                // Marking the list stale before opening the publish screen makes onResume reload
                // it on return, provided the user is logged in.
                isReload = true;

                HarborPublishActivity.go(HarborManageActivity.this,null);
            }
        });

        //港口提交
        binding.publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the header's right button: flags a reload, then opens an empty publish
                // form.
                isReload = true;

                HarborPublishActivity.go(HarborManageActivity.this,null);
            }
        });

        //初始化列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        //设置空数组
        items = new ArrayList<>();

        // Sharing items with the adapter lets loadManageList and loadNewsForManage change rows
        // directly.
        adapter = new HarborManageAdapter(items);

        // Only these child views report to the child-click listener below.
        adapter.addChildClickViewIds(R.id.push_news,R.id.repush,R.id.delete,R.id.news_repush,R.id.news_delete);
        binding.recyclerView.setAdapter(adapter);

        //绑定事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // A row can be any of the three types in items. Each check opens the matching
                // detail or management screen.
                Object row = adapter.getData().get(position);

                if(row instanceof HarborManageListResp){
                    HarborManageListResp resp = (HarborManageListResp)row;
                    HarborInfoActivity.go(HarborManageActivity.this,resp.id);
                }

                if(row instanceof HarborNewsManageListResp){
                    HarborNewsManageListResp resp = (HarborNewsManageListResp)row;
                    HarborNewsInfoActivity.go(HarborManageActivity.this,resp.id);
                }

                if(row instanceof HarborManageCountResp){
                    HarborManageCountResp resp = (HarborManageCountResp)row;

                    // A count row opens news management only when it carries its harbor.
                    if(ObjectUtils.isNotEmpty(resp.listResp)){
                        HarborNewsManageActivity.go(HarborManageActivity.this,resp.listResp);
                    }

                }

            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The casts rely on layouts: repush, delete and push_news must sit only on harbor
                // rows, and news_repush and news_delete only on news rows.
                int viewId = view.getId();
                if(viewId == R.id.repush){
                    HarborManageListResp resp = (HarborManageListResp)adapter.getData().get(position);
                    HarborPublishActivity.go(HarborManageActivity.this,""+resp.id);
                }else if(viewId == R.id.delete){
                    HarborManageListResp resp = (HarborManageListResp)adapter.getData().get(position);
                    del_alert(""+resp.id);
                }else if(viewId == R.id.push_news){
                    HarborManageListResp resp = (HarborManageListResp)adapter.getData().get(position);
                    HarborNewsManageActivity.go(HarborManageActivity.this,resp);
                }else if(viewId == R.id.news_repush){
                    HarborNewsManageListResp resp = (HarborNewsManageListResp)adapter.getData().get(position);
                    HarborNewsPublishActivity.go(HarborManageActivity.this,resp.manageListResp,resp);
                }else if(viewId == R.id.news_delete){
                    HarborNewsManageListResp resp = (HarborNewsManageListResp)adapter.getData().get(position);
                    del_news_alert(""+resp.id);
                }

            }
        });

        // Shown while items is empty, for example when the harbor list comes back with no rows.
        adapter.setEmptyView(R.layout.list_empty);

        //下拉刷新控件
        binding.refreshLayout.setWaveColor(0xF91B8FFC);
        binding.refreshLayout.setIsOverLay(false);
        binding.refreshLayout.setWaveShow(false);
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Page 1 makes loadManageList clear all rows before adding the new response.
                pageIndex = 1;
                loadManageList();

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Continues from the pageIndex left by the last accepted response.
                loadManageList();
            }
        });

        //检测登录并刷新
        checkLoginAndRefresh();

    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /*
     * @描述：事件
     */
    @Subscribe
    public void onEventMainThread(String event) {
        // Only the string equal to HarborPublishActivity's simple class name marks the list stale.
        // Other strings and null are ignored.
        if (event != null) {
            if(event.equals(HarborPublishActivity.class.getSimpleName())){
                isReload = true;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onRestart() {

        super.onRestart();
    }

    @Override
    protected void onResume() {

        super.onResume();

        // The stale flag is consumed only while logged in, so a flag set before login survives
        // until the user returns logged in. reloaded stays true afterwards, so the result reports
        // a reload even once isReload is cleared.
        if(isReload && UserSession.isLogin()){
            isReload = false;
            reloaded = true;
            binding.refreshLayout.autoRefresh();
        }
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
