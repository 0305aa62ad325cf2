/*
 * Lets the user publish a new port news item or edit an existing one, with a title, body, contact
 * name, mobile number and a bar of images. go() passes an optional harbor and an optional news
 * item as parcelable extras. onCreate inflates the binding before initData reads them, because
 * initData writes into the views. If a news item is present, loadNewsInfo fills the form from the
 * server. Images picked in onActivityResult are uploaded one at a time, and each reply writes the
 * server id and url back into the same ImageItem that submit later serializes. Every request
 * carries a timestamp, a signature built from the timestamp and the current user id.
 */
package com.example.cchuangjiang.home.harhor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.TextExtendListener;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.databinding.ActivityHarborNewsPublishBinding;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.home.harhor.entity.HarborManageListResp;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsManageInfoResp;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsManageListResp;
import com.example.cchuangjiang.home.harhor.entity.UploadImageReq;
import com.example.cchuangjiang.home.harhor.entity.UploadImageResp;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 港口资讯管理发布
 */
public class HarborNewsPublishActivity extends AppBaseFragmentActivity {
    /**
     * Assigned in onCreate; each method below reads views through it, so none may run before
     * inflation.
     */
    ActivityHarborNewsPublishBinding binding;

    /**
     * Harbor chosen by the caller; when present, its name and id take priority over the news
     * item's own gk fields in submit.
     */
    private HarborManageListResp harbor;
    /**
     * Non-null only in edit mode; its id is sent as the record id and also selects which details
     * loadNewsInfo fetches.
     */
    private HarborNewsManageListResp harborNews;

    /**
     * Extras are added only when the object is non-empty, so an absent key reads back as null in
     * initData and selects publish mode.
     */
    public static void go(Context context, HarborManageListResp harbor, HarborNewsManageListResp harborNews) {
        Intent intent = new Intent(context, HarborNewsPublishActivity.class);
        if (ObjectUtils.isNotEmpty(harbor))
            intent.putExtra("harbor", harbor);
        if (ObjectUtils.isNotEmpty(harborNews))
            intent.putExtra("harborNews", harborNews);
        context.startActivity(intent);
    }



    /**
     * Removes a stored image on the server by its id. A network error or a non-200 code only
     * shows a message.
     */
    private void deleteImage(SYInputImageBarView.ImageItem entity) {
        // Items without any content are ignored, so no request is made for them.
        if (ObjectUtils.isEmpty(entity))
            return;
        // TimeStamp=&sign=&uid=&id=
        Map<String,String> params = new HashMap<String,String>();
        String timeStamp = ApiClient.getTimeStame();
        params.put("TimeStamp", timeStamp);
        // The signature is derived from the shared key joined to the same timestamp sent in
        // TimeStamp, so both values must come from one getTimeStame call.
        params.put("sign", SignUtil.encryption(AppConfig.SIGN_KEY + "_" + timeStamp));
        params.put("uid", UserSession.userId());
        // The id is the server-side image id held by the item, as set by loadNewsInfo or by a
        // completed upload.
        params.put("id", entity.id + "");
        ApiClient.POSTContext(this, params, "https://www.app-backend.example/api/AppService.asmx/Image_delete", true, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HarborNewsPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    Toast.makeText(HarborNewsPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                BaseResp<String> resp = JSON.parseObject(response, new TypeReference<BaseResp<String>>() {});
                // A successful delete shows nothing; only the non-200 branch reports the server
                // message.
                if (resp.code != 200) {
                    Toast.makeText(HarborNewsPublishActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
            }
        });
    }

    /**
     * Reads the launch extras and chooses between publish and edit mode, which sets the title bar
     * text and whether details are loaded.
     */
    private void initData() {
        if (!UserSession.isLogin()) {
            // 未登录时跳转到登录界面
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        }
        // Runs whether or not the login screen was just opened, so the form is still populated
        // behind it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            harbor = bundle.getParcelable("harbor");
            if (ObjectUtils.isNotEmpty(harbor))
                binding.harborName.setTextValue(harbor.name);
            harborNews = bundle.getParcelable("harborNews");
            if (ObjectUtils.isEmpty(harborNews)) {
                binding.titleBar.setTitle("港口资讯发布");
            } else {
                binding.titleBar.setTitle("港口资讯修改");
                // The form fields are filled later, in the asynchronous response, not before
                // initData returns.
                loadNewsInfo();
            }
        } else {
            binding.titleBar.setTitle("港口资讯发布");
        }
    }

    /**
     * 发布
     */
    private void submit() {
        // The form is checked again here, even though the click handler already checked it before
        // calling submit.
        if (!binding.formView.checkRequire(true, this)) {
            return;
        }
        // id=&gkname=2&gkid=3&title=4&ntxt=5&uname=6&umodile=7&imglist=
        Map<String,String> params = new HashMap<String,String>();
        String timeStamp = ApiClient.getTimeStame();
        params.put("TimeStamp", timeStamp);
        params.put("sign", SignUtil.encryption(AppConfig.SIGN_KEY + "_" + timeStamp));
        params.put("uid", UserSession.userId());
        // The id tells the server whether to create or update: a new item sends "0", while editing
        // news with id 15 sends "15".
        if (ObjectUtils.isNotEmpty(harborNews)) {
            params.put("id", String.valueOf(harborNews.id));
        } else {
            params.put("id", String.valueOf(0));
        }
        params.put("title", binding.title.getTextValue());
        params.put("ntxt", binding.content.getTextValue());
        params.put("uname", binding.userName.getTextValue());
        params.put("umodile", binding.mobile.getTextValue());
        // If neither harbor nor harborNews is set, gkname and gkid are left out of the request
        // entirely.
        if (ObjectUtils.isNotEmpty(harbor)) {
            params.put("gkname", harbor.name);
            params.put("gkid", harbor.id + "");
        } else if (ObjectUtils.isNotEmpty(harborNews)) {
            params.put("gkname", harborNews.gkname);
            params.put("gkid", harborNews.gkid + "");
        }

//{"id":2,"imgurl":"2.jpg"},{"id":3,"imgurl":"3.jpg"}
        List<UploadImageReq> imgReqList = new ArrayList<>();
        // Items are read from the bar at submit time, so each one carries whatever id and url its
        // upload has written back by then.
        List<SYInputImageBarView.ImageItem> items = binding.imageBar.getTextValue();
        if (ObjectUtils.isNotEmpty(items)) {
            for (SYInputImageBarView.ImageItem item : items) {
                imgReqList.add(new UploadImageReq(item.id, item.getSubmitUrl(), item.base64Img));
            }
        }
        // With no images this yields "[]"; with two images it yields a two-element JSON array of
        // id, submit url and base64 fields.
        String imageList = JSON.toJSONString(imgReqList);
        Log.d("AppBaseFragmentActivity", imageList);
        params.put("imglist", imageList);

        //设置提交按钮状态不可用
        binding.submitButton.setText("提交中");
        binding.submitButton.setEnabled(false);

        ApiClient.POSTContext(this, params, "https://www.app-backend.example/api/AppService.asmx/gkmtzxupdate_info", true, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The button is restored on error and before the result is checked in onResponse,
                // so the user can retry after any failure.
                binding.submitButton.setEnabled(true);
                binding.submitButton.setText("提交");
            }

            @Override
            public void onResponse(String response, int id) {
                binding.submitButton.setEnabled(true);
                binding.submitButton.setText("提交");

                if (response == null) {
                    Toast.makeText(HarborNewsPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                BaseResp<String> resp = JSON.parseObject(response, new TypeReference<BaseResp<String>>() {});
                if (resp.code != 200) {
                    Toast.makeText(HarborNewsPublishActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                // Other screens subscribed to EventBus receive the class's simple name as a String
                // event, then this screen closes.
                EventBus.getDefault().post(HarborNewsPublishActivity.class.getSimpleName());
                finish();
            }
        });
    }

    /**
     * Fetches the stored news item by id and copies its fields and images into the form.
     */
    private void loadNewsInfo() {
        // TimeStamp=&sign=&uid=&id=
        Map<String,String> params = new HashMap<String,String>();
        String timeStamp = ApiClient.getTimeStame();
        params.put("TimeStamp", timeStamp);
        params.put("sign", SignUtil.encryption(AppConfig.SIGN_KEY + "_" + timeStamp));
        params.put("uid", UserSession.userId());
        // Without harborNews no id is sent; initData calls this only when harborNews is non-empty.
        if (ObjectUtils.isNotEmpty(harborNews)) {
            params.put("id", String.valueOf(harborNews.id));
        }
        ApiClient.POSTContext(this, params, "https://www.app-backend.example/api/AppService.asmx/gkmtzxgl_info", true, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HarborNewsPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    Toast.makeText(HarborNewsPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                BaseResp<HarborNewsManageInfoResp> resp = JSON.parseObject(response, new TypeReference<BaseResp<HarborNewsManageInfoResp>>() {});
                if (resp.code != 200) {
                    Toast.makeText(HarborNewsPublishActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                HarborNewsManageInfoResp newsInfo = resp.data;
                binding.title.setTextValue(newsInfo.title);
                binding.userName.setTextValue(newsInfo.uname);
                binding.mobile.setTextValue(newsInfo.umodile);
                binding.content.setTextValue(newsInfo.ntxt);
                List<SYInputImageBarView.ImageItem> imageItems = new ArrayList<>();
                // Entries with an empty image url are skipped, so the bar receives only images
                // that can be shown.
                for (HarborNewsManageInfoResp.ImglistDTO imglistDTO : newsInfo.imglist) {
                    if (ObjectUtils.isEmpty(imglistDTO.imgurl))
                        continue;
                    imageItems.add(new SYInputImageBarView.ImageItem(imglistDTO.imgurl, imglistDTO.id));
                }
                binding.imageBar.setList(imageItems);
                // The listener is installed only after details load, so image removal reaches the
                // server only in edit mode; returning false comes after deleteImage has already
                // been called.
                binding.imageBar.setTextExtendListener(new TextExtendListener() {
                    @Override
                    public boolean extendEvent(Object retObj) {
                        if (ObjectUtils.isNotEmpty(retObj) && retObj instanceof SYInputImageBarView.ImageItem) {
                            deleteImage((SYInputImageBarView.ImageItem) retObj);
                        }
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Uploads one local image file and, on success, rewrites the item's id, submit url and base64
     * field with the server's returned values.
     */
    private void uploadImage(SYInputImageBarView.ImageItem item, String type, SYInputImageBarView syInputImageBar) {
        // TimeStamp=&sign=&uid=&types=&Filename=
        Map<String,String> params = new HashMap<String,String>();
        String timeStamp = ApiClient.getTimeStame();
        params.put("TimeStamp", timeStamp);
        params.put("sign", SignUtil.encryption(AppConfig.SIGN_KEY + "_" + timeStamp));
        params.put("uid", UserSession.userId());
        params.put("types", type);
        // A fixed file name prefix is sent alongside the type code chosen by the caller.
        params.put("Filename", "gkmt_busico_");

        String imgUrl = item.getShowUrl();
        // The show url of a freshly picked item is treated as a local file path for the multipart
        // field "Filedata".
        File file = new File(imgUrl);

        ApiClient.uploadImageContext(this, params, "Filedata", file,
                "https://www.app-backend.example/api/AppService.asmx/ImageFromfile_add", true, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HarborNewsPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    Toast.makeText(HarborNewsPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                BaseResp<UploadImageResp> resp = JSON.parseObject(response, new TypeReference<BaseResp<UploadImageResp>>() {});
                if (resp.code != 200) {
                    Toast.makeText(HarborNewsPublishActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                // When data is empty the item keeps its local values, and submit then sends those
                // in imglist.
                if (ObjectUtils.isNotEmpty(resp.data)) {
                    item.id = resp.data.id;
                    item.submitUrl = resp.data.imgurl;
                    item.base64Img = resp.data.imgurl;
                }
            }
        });
    }

    /**
     * Starts one independent request per item; their replies may arrive in any order, and each
     * updates only its own item.
     */
    private void uploadImages(List<SYInputImageBarView.ImageItem> imageItems, String type, SYInputImageBarView syInputImageBar) {
        for (SYInputImageBarView.ImageItem item : imageItems) {
            uploadImage(item, type, syInputImageBar);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Cancelled picks return without touching the image bar.
        if (resultCode == RESULT_OK) {
            // 获取选择器返回的数据
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            List<SYInputImageBarView.ImageItem> imageItems = new ArrayList<>();
            for (LocalMedia media : images) {
                imageItems.add(new SYInputImageBarView.ImageItem(media));
            }
            // The request code is compared with the image bar's view id, the same id embedded in
            // the input type string set on the bar in onCreate.
            if (requestCode == binding.imageBar.getId()) {
                // The new picks replace the bar's list before their uploads begin, so the items
                // shown are the same objects the uploads update.
                binding.imageBar.setList(imageItems);
                uploadImages(imageItems, "2", binding.imageBar);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHarborNewsPublishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData();
        // Each field gets an input type string; the content field gets an empty one.
        binding.harborName.setEditInputType(this, "KeyBoardType:1");
        binding.title.setEditInputType(this, "KeyBoardType:1");
        binding.userName.setEditInputType(this, "KeyBoardType:1");
        binding.mobile.setEditInputType(this, "KeyBoardType:3");
        // Contact name and mobile are prefilled from the session here, after initData; in edit
        // mode the loaded details overwrite them when the response arrives.
        if (ObjectUtils.isNotEmpty(UserSession.userName())) {
            binding.userName.setTextValue(UserSession.userName());
        }
        if (ObjectUtils.isNotEmpty(UserSession.mobilePhone())) {
            binding.mobile.setTextValue(UserSession.mobilePhone());
        }
        binding.imageBar.setEditInputType(this, "KeyBoardType:" + binding.imageBar.getId());
        binding.content.setEditInputType(this, "");

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.formView.checkRequire(true, HarborNewsPublishActivity.this)) {
                    return;
                }
                // The button is disabled before submit runs, which blocks a second tap while the
                // request is in flight.
                binding.submitButton.setEnabled(false);
                binding.submitButton.setText("发布中...");
                submit();
            }
        });
    }

    /**
     * This and each lifecycle override below only delegates to the base class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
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
