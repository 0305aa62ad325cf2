/*
 * Manages the news items of one harbor for the logged-in user. It loads them in pages of 30,
 * filtered by the harbor's id when a harbor was passed in. From here an item can be opened,
 * republished through HarborNewsPublishActivity, or deleted after a confirmation dialog. Going to
 * the publish or login screen, or receiving the publish screen's EventBus string, sets needReload;
 * onResume then uses that flag once to refresh, but only when the user is logged in. The header's
 * back button returns barId and an isReload flag to the caller. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.example.cchuangjiang.home.harhor;

import android.content.Context;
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
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.a3thParty.dialog.WechatShareDialog;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.databinding.HarborNewsManageBinding;
import com.example.cchuangjiang.config.AppConfig;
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

public class HarborNewsManageActivity extends AppBaseFragmentActivity  {

    HarborNewsManageBinding binding;

    /**
     * Read from the "barId" extra, or 0 when that extra is absent, and only used to echo back in
     * the result.
     */
    int barId;
    /**
     * May be null; requestManageList then leaves out gkid, and the publish screen receives null.
     */
    HarborManageListResp  harbor = null;
    /**
     * Set when the user leaves for the publish or login screen or a publish event arrives; onResume
     * then reloads once, when logged in.
     */
    Boolean needReload = false;
    /** Set once onResume has reloaded; returned to the caller with needReload as the result. */
    Boolean reloaded = false;

    private WechatShareDialog shareDialog;

    /**
     * The harbor object must be Parcelable because onCreate reads it back with getParcelableExtra.
     */
    public static void go(Context context,HarborManageListResp harbor) {
        Intent intent = new Intent(context,HarborNewsManageActivity.class);
        intent.putExtra("harbor",harbor);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HarborNewsManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        barId = getIntent().getIntExtra("barId", 0);

        harbor = getIntent().getParcelableExtra("harbor");

        // Registration is paired with the unregister call in onDestroy; while registered,
        // onEventMainThread receives posted String events.
        EventBus.getDefault().register(this);
        shareDialog = new WechatShareDialog(this);

        binding.headView.setOnLeftClickListener(new HeadView.LeftClickListener() {
            @Override
            public void onLeftClickListener(View view) {
                Intent intent = new Intent();
                intent.putExtra("barId", barId);
                // isReload is true if a reload is still pending or one has already run, so the
                // caller learns the list may have changed.
                intent.putExtra("isReload", needReload || reloaded);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View view) {
                // Both the header's right button and the add button set the reload flag before
                // opening the publish screen with no existing news item.
                needReload = true;
                HarborNewsPublishActivity.go(HarborNewsManageActivity.this,harbor,null);
            }
        });

        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                needReload = true;
                HarborNewsPublishActivity.go(HarborNewsManageActivity.this,harbor,null);
            }
        });

        newsList = new ArrayList<>();
        adapter = new HarborNewsManageAdapter(newsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The repush and delete views only trigger onItemChildClick because their ids are
        // registered here.
        adapter.addChildClickViewIds(R.id.news_repush,R.id.news_delete);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // adapter.getData() is the same newsList that requestManageList fills.
                HarborNewsManageListResp news = (HarborNewsManageListResp) adapter.getData().get(position);
                HarborNewsInfoActivity.go(HarborNewsManageActivity.this,news.id);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HarborNewsManageListResp news = (HarborNewsManageListResp) adapter.getData().get(position);
                int viewId = view.getId();
                switch (viewId) {
                    // Republishing passes the existing item to the publish screen; needReload is
                    // not set here, so a reload then depends on the publish event arriving.
                    case R.id.news_repush:
                    {
                        HarborNewsPublishActivity.go(HarborNewsManageActivity.this, harbor, news);
                    }
                    break;
                    case R.id.news_delete:
                    {
                        // The int id is sent as text; nothing is deleted until the user confirms
                        // the dialog.
                        del_alert(""+news.id);
                    }
                    break;
                }
            }
        });
        // The empty layout is shown whenever the list holds no items, for example after a first
        // page that returns no data.
        adapter.setEmptyView(R.layout.list_empty);

        binding.refreshLayout.setWaveColor(0xf91b8ffc);//设置波浪颜
        binding.refreshLayout.setIsOverLay(false);
        binding.refreshLayout.setWaveShow(false);  //是否显示波浪背景
        binding.refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                //refersh
                pageIndex = 1;
                // A refresh always starts again from page 1, and load-more below continues from
                // the current pageIndex.
                requestManageList();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                //load more
                requestManageList();
            }
        });

        checkLoginAndRefresh();


    }

    /**
     * Only a string equal to HarborNewsPublishActivity's simple class name sets needReload; null
     * and any other string are ignored.
     */
    @Subscribe
    public void onEventMainThread(String msg) {
        if (msg != null) {
            if (msg.equals(HarborNewsPublishActivity.class.getSimpleName())) {
                needReload = true;
            }
        }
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
        // If the user is still not logged in, the flag stays set, so a later resume after login
        // does the reload. Example: opening the screen while logged out sets needReload and opens
        // login; on returning logged in, the flag is cleared here and the list refreshes.
        if (needReload && UserSession.isLogin()) {
            needReload = false;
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

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens the login screen when no user is logged in, but it still starts a refresh, sending
     * whatever user id is current.
     */
    protected void checkLoginAndRefresh() {
        if (!UserSession.isLogin()) {
            needReload = true;
            Intent intent = new Intent();
            intent.setClass(HarborNewsManageActivity.this, LoginActivity.class);
            startActivity(intent);
        }
        binding.refreshLayout.autoRefresh();
    }

    /**
     * The adapter is built in onCreate on newsList, the same list that the click handlers and
     * requestManageList use.
     */
    HarborNewsManageAdapter adapter;

    /**
     * Holds the next page to request; it is reset to 1 on refresh and goes up by one after each
     * accepted reply.
     */
    int pageIndex = 1;
    List<HarborNewsManageListResp> newsList = new ArrayList<>();

    private void requestManageList() {

        Map<String,String> params = new HashMap<>();
        String timeStamp = ApiClient.getTimeStame();
        String signText = AppConfig.SIGN_KEY + "_" + timeStamp;
        params.put("TimeStamp", timeStamp);
        params.put("sign",  SignUtil.encryption(signText));
        params.put("uid", UserSession.userId());
        // gkid is sent only when a harbor was passed in; without it the request carries just the
        // user id and the paging parameters.
        if(ObjectUtils.isNotEmpty(harbor)) {
            params.put("gkid",harbor.id+"");
        }
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", "30");

        ApiClient.POSTContext(this, params, "https://api.portal.example/api/AppService.asmx/gkmtgl_zx_list", true,new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {

                // Both indicators are stopped because this one callback serves both refresh and
                // load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishRefreshLoadMore();


                if (response == null) {
                    Toast.makeText(HarborNewsManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }

                BaseResp<List<HarborNewsManageListResp>> baseResp = JSON.parseObject(response, new TypeReference<BaseResp<List<HarborNewsManageListResp>>>() {
                });


                // Code 400 is accepted just like 200; any other code shows the server's msg and
                // leaves the list and pageIndex unchanged.
                if (baseResp.code != 200 && baseResp.code != 400) {
                    Toast.makeText(HarborNewsManageActivity.this, baseResp.msg, Toast.LENGTH_LONG).show();
                    return;
                }

                // On page 1 the old items are replaced; later pages are appended.
                if (pageIndex == 1) {
                    newsList.clear();
                }

                // code 400 may come without a list
                if (ObjectUtils.isNotEmpty(baseResp.data)) {
                    newsList.addAll(baseResp.data);
                }
                // The increment happens even when no items came back, so each further load-more
                // asks for the next page number.
                pageIndex++;

                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Posts a signed delete request for one item, identified by its id and the current user id.
     */
    private void deleteNews(String newsId) {

        Map<String,String> params = new HashMap<>();
        String timeStamp = ApiClient.getTimeStame();
        String signText = AppConfig.SIGN_KEY + "_" + timeStamp;
        params.put("TimeStamp", timeStamp);
        params.put("sign",  SignUtil.encryption(signText));
        params.put("uid", UserSession.userId());
        params.put("id", newsId);

        ApiClient.POSTContext(this, params, "https://api.portal.example/api/AppService.asmx/gkmtzxdelect_info", true,new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HarborNewsManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {

                if (response == null) {
                    Toast.makeText(HarborNewsManageActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                BaseResp<String> baseResp = JSON.parseObject(response,
                        new TypeReference<BaseResp<String>>(){});

                // As with the list request, both 200 and 400 count as success, and any other code
                // shows the server's msg.
                if (baseResp.code != 200 && baseResp.code != 400) {
                    Toast.makeText(HarborNewsManageActivity.this, baseResp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                // After a delete the list is refreshed from page 1 rather than the item being
                // removed locally.
                binding.refreshLayout.autoRefresh();
            }
        });


    }

    /**
     * Builds and shows a confirmation dialog, and only the positive button calls deleteNews. The
     * dialog does not block, so the method returns false immediately, whatever the user later
     * chooses.
     */
    public boolean del_alert(final String newsId){
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("温馨提示")
                .content("确认删除吗？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        deleteNews(newsId);
                    }
                });
        builder.show();
        return false;
    }

}
