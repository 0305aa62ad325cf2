/*
 * Shows the details of one port and its owner. go() passes the id as a string extra, onCreate
 * reads it and calls loadInfo, which sends a signed request with the id and user id. On a 200
 * reply the result is stored in info, then bindOwnerInfo fills the owner header and fillViews the
 * detail rows. Each click handler returns early while info is null, because taps can come before
 * the reply arrives.
 */
package com.example.cchuangjiang.home.harhor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImageBarView;
import com.example.cchuangjiang.a3thParty.dialog.CommonDialog;
import com.example.cchuangjiang.a3thParty.dialog.WechatShareDialog;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.a3thParty.util.StringUtils;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.databinding.HarborInfoActivityBinding;
import com.example.cchuangjiang.home.boat.BoatListActivity;
import com.example.cchuangjiang.home.good.GoodListActivity;
import com.example.cchuangjiang.home.harhor.entity.HarborInfoResp;
import com.example.cchuangjiang.me.personInfo.OtherUserDetailActivity;
import com.example.cchuangjiang.utils.DensityUtils;
import com.example.cchuangjiang.utils.GlideCircleTransform;
import com.example.cchuangjiang.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.osmdroid.util.GeoPoint;

public class HarborInfoActivity extends AppBaseFragmentActivity {
    HarborInfoActivityBinding binding;
    private WechatShareDialog shareDialog;
    String harborId;
    private HarborInfoResp info;
    private CommonDialog dialog;
    /**
     * The int id is stored as a string because loadInfo sends every parameter as a string.
     */
    public static void go(Context context,int harborId){
        Intent intent = new Intent(context,HarborInfoActivity.class);
        intent.putExtra("id",""+harborId);
        context.startActivity(intent);
    }
    private void fillViews(){
        if (info==null) return;
        binding.subnameLabelBar.setTextValue(info.name);
        binding.lbLabelBar.setTextValue(info.lb);
        binding.loadtypLabelBar.setTextValue(info.loadtyp);
        binding.bz2LabelBar.setTextValue(info.bz2);
        binding.berthnumLabelBar.setTextValue(info.berthnum);
        binding.watdepLabelBar.setTextValue(info.watdep);
        binding.gklengthLabelBar.setTextValue(info.gklength);
        binding.hoistnumLabelBar.setTextValue(info.hoistnum);
        binding.shipnumLabelBar.setTextValue(info.shipnum);
        // Province and city are joined with no separator.
        binding.sfAndCityLabelBar.setTextValue(info.sf+info.city);
        binding.bz1LabelBar.setTextValue(info.bz1);
        binding.idateLabelBar.setTextValue(info.idate);
        binding.clickCountLabelBar.setTextValue(""+info.click);
        // The remark field holds HTML and is shown as styled text, with a line break after each
        // paragraph.
        binding.remarkBar.setTextValue(Html.fromHtml(info.bz, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
        List<SYLabelImageBarView.ImageItem> oicqimg_list=new ArrayList<>();
        // A single image item is built from info.oicq_url; when that URL is empty, the bar is
        // hidden instead of being given an empty list.
        SYLabelImageBarView.ImageItem item =new SYLabelImageBarView.ImageItem();
        item.imageUrl=info.oicq_url;
        if (ObjectUtils.isNotEmpty(item.imageUrl)) {
            oicqimg_list.add(item);
            binding.oicqImageBar.setList(oicqimg_list);
        }else{
            binding.oicqImageBar.setVisibility(View.GONE);
        }
        // The gallery gets one item per entry in imglist and is hidden when there are none.
        if (ObjectUtils.isEmpty(info.imglist)){
            binding.labelImageBar.setVisibility(View.GONE);
        }else {
            List<SYLabelImageBarView.ImageItem> list = new ArrayList<>();
            for (HarborInfoResp.ImglistDto img : info.imglist) {
                SYLabelImageBarView.ImageItem imageItem = new SYLabelImageBarView.ImageItem();
                imageItem.imageUrl = img.imgurl;
                list.add(imageItem);
            }
            if (ObjectUtils.isNotEmpty(list)) {
                binding.labelImageBar.setList(list);
            } else {
                binding.labelImageBar.setVisibility(View.GONE);
            }
        }
        // The location row gets a point only when both coordinates are numeric; otherwise it keeps
        // its layout default.
        if (StringUtils.isNumeric(info.latitude) && StringUtils.isNumeric(info.longitude)) {
            GeoPoint geoPoint = new GeoPoint(Double.parseDouble(info.latitude), Double.parseDouble(info.longitude));
            binding.locationLabelBar.setRemark(geoPoint);
        }
    }
    private void bindOwnerInfo() {
        if (info == null)
            return;
        // Disk and memory caches are both skipped, so the avatar is fetched again on each bind. It
        // is cropped to an 85 dp square and drawn as a circle, with a placeholder until it loads.
        Glide.with(getApplicationContext()).load(info.icon)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .override(DensityUtils.dp2px(85f), DensityUtils.dp2px(85f))
        .centerCrop().placeholder(R.drawable.touxiang).transform(new GlideCircleTransform(HarborInfoActivity.this)).into(binding.headAvatar);
        binding.headUname.setText(info.uname);
        binding.headUphone.setText(info.mobile);
        // When the mobile field is not a valid phone number, the row shows a membership prompt in
        // red and the call icon is hidden. The tap handler in initView uses the same check to open
        // the charge dialog instead of a call.
        if (!StringUtils.isValidPhoneNum(info.mobile)){
            binding.headUphone.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            binding.headCallIcon.setVisibility(View.GONE);
            binding.headUphone.setTextSize(14);
            binding.headUphone.setText("开通会员");
            binding.headView.setRightTxtVisibility(true);
        }
        binding.numText.setText("("+info.zxnum+")");
    }
    private void loadInfo(){
        Map<String, String> params = new HashMap<>();
        String timeStamp = ApiClient.getTimeStame();
        params.put("TimeStamp", timeStamp);
        String signText = AppConfig.SIGN_KEY + "_" + timeStamp;
        params.put("sign", SignUtil.encryption(signText));
        params.put("id",harborId);
        params.put("uid",UserSession.userId());
        ApiClient.POSTContext(this, params, "https://www.harbor-app.example/api/AppService.asmx/gkmt_info", true, new ResponseCallback() {
            // A failed request leaves the views as laid out, with no message shown.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    Toast.makeText(HarborInfoActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                    return;
                }
                BaseResp<HarborInfoResp> baseResult = JSON.parseObject(response, new TypeReference<BaseResp<HarborInfoResp>>() {
                });
                if (baseResult.code != 200) {
                    Toast.makeText(HarborInfoActivity.this, baseResult.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                info = baseResult.data;
                // info is set before both binders run, since each returns early while it is null.
                bindOwnerInfo();
                fillViews();
            }
        });
    }
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HarborInfoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        harborId = getIntent().getStringExtra("id");
        shareDialog = new WechatShareDialog(this);
        // Any action chosen in the share dialog leads to startRecord; the action code is not
        // checked.
        shareDialog.setControlListener(new WechatShareDialog.ControlListener() {
            @Override
            public void onClick(int action) {
                startRecord();
            }
        });
        initView();
        loadInfo();
    }
    public void initView(){
        binding.headUphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info==null) return;
                if(StringUtils.isValidPhoneNum(info.mobile)) {
                    callDialog(info.mobile);
                }else{
                    openChargeDialog(HarborInfoActivity.this);
                }
            }
        });
        // Tapping the name text and tapping the user-info text both open the owner's profile with
        // the same uid extra.
        binding.userInfoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info==null)return;
                Intent intent = new Intent();
                intent.setClass(HarborInfoActivity.this,OtherUserDetailActivity.class);
                intent.putExtra("userid",info.uid+"");
                startActivity(intent);
            }
        });
        binding.headUname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info==null)return;
                Intent intent = new Intent();
                intent.setClass(HarborInfoActivity.this,OtherUserDetailActivity.class);
                intent.putExtra("userid",info.uid+"");
                startActivity(intent);
            }
        });
        binding.headAddfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info==null)return;
                addFriendDialog(info.uid+"","货源信息");
            }
        });
        // The boat list and the goods list below are both opened with the port's city in the "szd"
        // extra.
        binding.localBoatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info==null)return;
                Intent intent = new Intent();
                intent.setClass(HarborInfoActivity.this,BoatListActivity.class);
                intent.putExtra("szd",info.city);
                startActivity(intent);
            }
        });
        binding.localGoodText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info==null)return;
                Intent intent = new Intent();
                intent.setClass(HarborInfoActivity.this,GoodListActivity.class);
                intent.putExtra("szd",info.city);
                startActivity(intent);
            }
        });
    }
    /**
     * These lifecycle overrides only call the superclass and add nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
