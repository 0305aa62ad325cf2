/*
 * Runs the form screen that creates a harbor record, or edits one when a harbor id is passed in.
 * On start it picks the mode from the intent and, in edit mode, fills the form from a detail
 * request. Picked images are uploaded as soon as they are chosen, and each upload writes the
 * server's id and URL back into the same item the image bar holds. On submit, the form gathers
 * those items along with the text fields into one signed POST. Success posts an EventBus notice
 * and closes the screen. Every request carries a timestamp, a signature over the configured key
 * and that timestamp, and the session user id.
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
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.SYWidget.ChangeStatusListener;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.TextExtendListener;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.databinding.HarborPublishactivityBinding;
import com.example.cchuangjiang.home.harhor.entity.HarborManageInfoResp;
import com.example.cchuangjiang.home.harhor.entity.UploadImageReq;
import com.example.cchuangjiang.home.harhor.entity.UploadImageResp;
import com.example.cchuangjiang.home.map.entity.GPSToAddressResponse;
import com.example.cchuangjiang.home.map.entity.TianDiTuLocation;
import com.example.cchuangjiang.location.LocationManager;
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
 * 码头发布
 * */
public class HarborPublishActivity extends AppBaseFragmentActivity {
    /**
     * Created in onCreate before initData runs, and read by every network callback to update the
     * views.
     */
    HarborPublishactivityBinding binding;

    /**
     * Starts as "0" and is sent unchanged as the id on submit. Edit mode replaces it with the id
     * passed through go().
     */
    private String harborId;//码头id

    /**
     * The extra is only put when the id is non-empty. Passing null or an empty string therefore
     * opens the screen with no "harborId" extra.
     */
    public static void go(Context context,String harborId) {
        Intent intent = new Intent(context, HarborPublishActivity.class);
        if (ObjectUtils.isNotEmpty(harborId)) {
            intent.putExtra("harborId", harborId);
        }
        context.startActivity(intent);
    }

    /**
     * 删除图片
     *
     */
    private void deleteImage(SYInputImageBarView.ImageItem entity) {
        if (ObjectUtils.isEmpty(entity)){
            return;
        }
        // Asks the server to delete one stored image by its id. A null item sends nothing. The
        // response only matters on failure, when the server message or a network error is toasted.
        Map<String, String> params = new HashMap<>();
        String timeStamp = ApiClient.getTimeStame();
        String sign = SignUtil.encryption(AppConfig.SIGN_KEY + "_" + timeStamp);
        params.put("TimeStamp", timeStamp);
        params.put("sign", sign);
        params.put("uid", UserSession.userId());
        params.put("id", entity.id+"");
        ApiClient.POSTContext(this, params, "https://api.harbor-service.example/api/AppService.asmx/Image_delete", true, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HarborPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    Toast.makeText(HarborPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                BaseResp<String> resp = JSON.parseObject(response, new TypeReference<BaseResp<String>>() {
                });
                if (resp.code != 200) {
                    Toast.makeText(HarborPublishActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Launches the login screen when no user is logged in. The rest of the setup still runs in
     * that case.
     */
    private void initData(){
        if(!UserSession.isLogin()){
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        }
        harborId = "0";
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // Uses "0" when the bundle has no "harborId" key. A non-empty value switches the title
            // to edit mode and starts loading the existing record.
            harborId = bundle.getString("harborId","0");
            if (ObjectUtils.isEmpty(harborId)){
                binding.headView.setTitle("港口发布");
            }else {
                binding.headView.setTitle("港口修改");
                loadHarborInfo();
            }
        }else {
            binding.headView.setTitle("港口发布");
        }
    }

    private void submit(){
        // Stops here if the form's required-field check fails. The field views are read only after
        // it passes.
        boolean check = binding.syFrom.checkRequire(true,this);
        if (!check){
            return;
        }

        Map<String, String> params = new HashMap<>();
        String timeStamp = ApiClient.getTimeStame();
        String sign = SignUtil.encryption(AppConfig.SIGN_KEY + "_" + timeStamp);
        params.put("TimeStamp", timeStamp);
        params.put("sign", sign);
        params.put("uid", UserSession.userId());
        // Sends the current harborId, which is "0" unless edit mode replaced it.
        params.put("id", String.valueOf(harborId));

        params.put("name", binding.nameInputBar.getTextValue());
        params.put("subname", binding.subNameInputBar.getTextValue());
        // The province/city bar holds two values: the first goes out as sf and the second as city.
        params.put("sf", binding.proviceAndCityInputBar.getTextValue());
        params.put("city", binding.proviceAndCityInputBar.getTextTwoValue());
        params.put("lb", binding.lbInputBar.getTextValue());
        params.put("berthnum", binding.berthnumInputBar.getTextValue());

        params.put("gklength", binding.gklengthInputBar.getTextValue());
        params.put("shipnum", binding.shipnumInputBar.getTextValue());
        params.put("hoistnum", binding.hoistnumInputBar.getTextValue());
        params.put("loadtyp", binding.loadtypInputBar.getTextValue());
        params.put("watdep", binding.watdepInputBar.getTextValue());

        // Only the first picture in the certificate bar is sent, and only if it already has a
        // submit URL. That URL exists once its upload has succeeded, or when it came from
        // loadHarborInfo.
        List<SYInputImageBarView.ImageItem> idcardList = binding.idCardInputBar.getTextValue();
        if (ObjectUtils.isNotEmpty(idcardList)) {
            SYInputImageBarView.ImageItem idCard = idcardList.get(0);
            if(ObjectUtils.isNotEmpty(idCard.getSubmitUrl())){
                params.put("busico", idCard.getSubmitUrl());
                params.put("Base64Img_busico", idCard.base64Img);
            }
        }
        params.put("bz", binding.remarkTextBar.getTextValue());
        params.put("bz1", binding.addressInputBar.getTextValue());
        params.put("bz2", binding.bz2InputBar.getTextValue());

        String addressLocation = binding.gpsInputBar.getTextValue();
        if (ObjectUtils.isNotEmpty(addressLocation)){
            // Splits on the comma written by the locate button or by loadHarborInfo. For example,
            // "30.5,114.3" sends latitude "30.5" and longitude "114.3". Text without a comma sends
            // neither key.
            String[] coordinates = addressLocation.split(",");
            if (coordinates != null && coordinates.length > 1) {
                params.put("latitude", coordinates[0]);
                params.put("longitude", coordinates[1]);
            }
        }

        // Each image goes in with whatever id and URLs its item holds at this moment. An item
        // whose upload has not answered yet still carries its pre-upload values.
        List<UploadImageReq> imgList = new ArrayList<>();
        List<SYInputImageBarView.ImageItem> imageList = binding.imageInputBar.getTextValue();
        if (ObjectUtils.isNotEmpty(imageList)) {
            for (SYInputImageBarView.ImageItem item : imageList) {
                UploadImageReq image = new UploadImageReq(item.id,item.getSubmitUrl(),item.base64Img);
                imgList.add(image);
            }
        }
        String imglistJson = JSON.toJSONString(imgList);
        Log.d("AppBaseFragmentActivity", imglistJson);
        // The image list is sent as one JSON array string, not as separate form fields.
        params.put("imglist", imglistJson);
        binding.submit.setText("提交中");
        // Disabled so the form cannot be sent twice while the request is pending. Both callbacks
        // re-enable it before anything else.
        binding.submit.setEnabled(false);

        ApiClient.POSTContext(this, params, "https://api.harbor-service.example/api/AppService.asmx/gkmtupdate_info", true, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.submit.setEnabled(true);
                binding.submit.setText("提交");
            }

            @Override
            public void onResponse(String response, int id) {
                binding.submit.setEnabled(true);
                binding.submit.setText("提交");
                if (response == null) {
                    Toast.makeText(HarborPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                BaseResp<String> resp = JSON.parseObject(response, new TypeReference<BaseResp<String>>() {
                });
                if (resp.code != 200) {
                    Toast.makeText(HarborPublishActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                // Posts the class's simple name as a plain String event, so any subscriber to
                // String events is told a harbor was saved. Then the screen closes.
                EventBus.getDefault().post(HarborPublishActivity.class.getSimpleName());
                finish();
            }
        });
    }

    /**
     * 码头详情
     * */
    private void loadHarborInfo(){
        // Fetches the record named by harborId and copies its fields into the form views.
        Map<String, String> params = new HashMap<>();
        String timeStamp = ApiClient.getTimeStame();
        String sign = SignUtil.encryption(AppConfig.SIGN_KEY + "_" + timeStamp);
        params.put("TimeStamp", timeStamp);
        params.put("sign", sign);
        params.put("uid", UserSession.userId());
        params.put("id", String.valueOf(harborId));
        ApiClient.POSTContext(this, params, "https://api.harbor-service.example/api/AppService.asmx/gkmtgl_info", true, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HarborPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    Toast.makeText(HarborPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                BaseResp<HarborManageInfoResp> resp = JSON.parseObject(response, new TypeReference<BaseResp<HarborManageInfoResp>>() {
                });
                if (resp.code != 200) {
                    Toast.makeText(HarborPublishActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                HarborManageInfoResp data = resp.data;
                binding.nameInputBar.setTextValue(data.name);
                binding.subNameInputBar.setTextValue(data.subname);
                binding.nameInputBar.setTextValue(data.name);
                binding.bz2InputBar.setTextValue(data.bz2);
                binding.berthnumInputBar.setTextValue(data.berthnum);
                binding.loadtypInputBar.setTextValue(data.loadtyp);

                binding.gklengthInputBar.setTextValue(data.gklength);
                binding.hoistnumInputBar.setTextValue(data.hoistnum);
                binding.shipnumInputBar.setTextValue(data.shipnum);
                binding.watdepInputBar.setTextValue(data.watdep);
                binding.lbInputBar.setTextValue(data.lb);

                // The province/city bar gets sf as its first value and city as its second,
                // matching how submit reads it back.
                binding.proviceAndCityInputBar.setTextValue(data.sf);
                binding.proviceAndCityInputBar.setTextTwoValue(data.city);
                // Written as "latitude,longitude" so submit can split it back into the two
                // parameters.
                binding.gpsInputBar.setTextValue(data.latitude+","+data.longitude);
                binding.addressInputBar.setTextValue(data.bz1);

                // The certificate image is shown only when a URL came back, as a single item with
                // id 0.
                if(ObjectUtils.isNotEmpty(data.busico_url)){
                    SYInputImageBarView.ImageItem image = new SYInputImageBarView.ImageItem(data.busico_url, 0,data.base64Img_busico);
                    List<SYInputImageBarView.ImageItem> idCardUrlList = new ArrayList<>();
                    idCardUrlList.add(image);
                    binding.idCardInputBar.setList(idCardUrlList);
                }
                List<SYInputImageBarView.ImageItem> imageList = new ArrayList<>();
                // Entries with an empty imgurl are skipped. The rest keep their server id, which
                // the delete listener sends back to the server.
                for (HarborManageInfoResp.ImglistDTO item :data.imglist){
                    if(ObjectUtils.isEmpty(item.imgurl)){
                        continue;
                    }
                    SYInputImageBarView.ImageItem image = new SYInputImageBarView.ImageItem(item.imgurl, item.id ,item.base64Img);
                    imageList.add(image);
                }
                binding.imageInputBar.setList(imageList);
                binding.remarkTextBar.setTextValue(data.bz);
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImage(SYInputImageBarView.ImageItem item, String types,SYInputImageBarView inputBar){

        // The request is signed like the others, and adds types (0 for the certificate bar, 1 for
        // harbor pictures) plus the filename prefix.
        Map<String, String> params = new HashMap<>();
        String timeStamp = ApiClient.getTimeStame();
        String sign = SignUtil.encryption(AppConfig.SIGN_KEY + "_" + timeStamp);
        params.put("TimeStamp", timeStamp);
        params.put("sign", sign);
        params.put("uid", UserSession.userId());
        params.put("types", types);
        params.put("Filename", "gkmt_");

        // The show URL of a freshly picked item is a local file path, and that file is sent as the
        // multipart part "Filedata".
        String localPath = item.getShowUrl();
        ApiClient.uploadImageContext(this, params, "Filedata", new File(localPath), "https://api.harbor-service.example/api/AppService.asmx/ImageFromfile_add", true, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HarborPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    Toast.makeText(HarborPublishActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }
                BaseResp<UploadImageResp> resp = JSON.parseObject(response, new TypeReference<BaseResp<UploadImageResp>>() {
                });
                if (resp.code != 200) {
                    Toast.makeText(HarborPublishActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                // Writes into the item object that the image bar already holds, so a later submit
                // reads the server id and URL without any list lookup. On failure the item keeps
                // its local values.
                if (ObjectUtils.isNotEmpty(resp.data)){
                    item.id = resp.data.id;
                    item.submitUrl = resp.data.imgurl;
                    item.base64Img = resp.data.imgurl;
                }
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImages(List<SYInputImageBarView.ImageItem> items, String types,SYInputImageBarView inputBar) {
        // Starts one independent upload per item. They are not awaited, so the requests can finish
        // in any order.
        for (SYInputImageBarView.ImageItem item : items) {
            uploadImage(item, types,inputBar);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is handled. Cancelling leaves both image bars unchanged.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<SYInputImageBarView.ImageItem> imageList = new ArrayList<>();
            for (LocalMedia media : selectList) {
                imageList.add(new SYInputImageBarView.ImageItem(media));
            }
            // Each image bar is configured with its own view id, and the pick result is routed by
            // matching requestCode to that id. The new selection replaces the bar's list and then
            // uploads.
            if (requestCode == binding.idCardInputBar.getId()) {
                binding.idCardInputBar.setList(imageList);
                uploadImages(imageList, "0",binding.idCardInputBar);
            } else if (requestCode == binding.imageInputBar.getId()) {
                binding.imageInputBar.setList(imageList);
                uploadImages(imageList, "1",binding.imageInputBar);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HarborPublishactivityBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs before the fields are configured. The detail request it may start is asynchronous,
        // so the loaded values arrive after this setup has finished.
        initData();
        binding.nameInputBar.setEditInputType(this,"KeyBoardType:1");
        binding.subNameInputBar.setEditInputType(this,"KeyBoardType:1");
        binding.bz2InputBar.setEditInputType(this,"KeyBoardType:1");
        binding.berthnumInputBar.setEditInputType(this,"KeyBoardType:1");
        binding.loadtypInputBar.setEditInputType(this,"KeyBoardType:1");
        binding.gklengthInputBar.setEditInputType(this,"KeyBoardType:1");
        binding.hoistnumInputBar.setEditInputType(this,"KeyBoardType:1");
        binding.shipnumInputBar.setEditInputType(this,"KeyBoardType:1");
        binding.watdepInputBar.setEditInputType(this,"KeyBoardType:1");
        binding.shipnumInputBar.setEditInputType(this,"KeyBoardType:1");
        //港口级别选择
        binding.lbInputBar.setEditInputType(this,"HZAreaPickerView:source:" + R.array.harbor_levels);
        //港口地区选择
        binding.proviceAndCityInputBar.setCityAreaAllData(AdvertManager.getInstance().cityAreaData);
        // The city picker uses the area data held by AdvertManager, set just above. This listener
        // returns true for every change.
        binding.proviceAndCityInputBar.setEditInputType(this,"HZAreaPickerView:file:city", new ChangeStatusListener() {
            @Override
            public boolean willChanageStatus(int i, Object o) {
                return true;
            }
        });
        //定位结果
        binding.gpsInputBar.setEditInputType(this,"KeyBoardType:1");
        binding.gpsInputBar.setRightExtraView("定位", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button reads "定位中" and stays disabled until the location callback restores
                // it, so only one lookup runs at a time.
                binding.gpsInputBar.setRightExtraView("定位中");
                binding.gpsInputBar.setRightExtraViewEnable(false);
                LocationManager.getInstance().startLocationUploadLocation(new LocationManager.LocationUploadListener() {
                    @Override
                    public boolean onLocationUploadChanged(TianDiTuLocation location) {
                        binding.gpsInputBar.setRightExtraView("定位");
                        binding.gpsInputBar.setRightExtraViewEnable(true);
                        // Success needs a location together with a reverse-geocoded address
                        // component. It then fills the GPS field as "lat,lng" and the address
                        // field with the formatted address. Anything less shows a toast and
                        // returns false.
                        if(location != null && location.response != null && location.response.result != null && location.response.result.addressComponent != null){
                            String gps = location.location.getLatitude()+","+location.location.getLongitude();
                            binding.gpsInputBar.setTextValue(gps);
                            binding.addressInputBar.setTextValue(location.response.result.formatted_address);
                            return true;
                        }
                        Toast.makeText(HarborPublishActivity.this,"定位失败",Toast.LENGTH_SHORT).show();
                        return false;
                    }
                });
            }
        });
        //港口地址输入
        binding.addressInputBar.setEditInputType(this,"KeyBoardType:1");
        //码头证件照
        binding.idCardInputBar.setEditInputType(this,"KeyBoardType:"+binding.idCardInputBar.getId());
        //港口图片
        binding.imageInputBar.setEditInputType(this,"KeyBoardType:"+binding.imageInputBar.getId());
        binding.imageInputBar.setTextExtendListener(new TextExtendListener() {
            @Override
            public boolean extendEvent(Object retObj) {
                // Only ImageItem payloads trigger a server delete. The listener returns false
                // whatever the outcome.
                if (ObjectUtils.isNotEmpty(retObj) && retObj instanceof SYInputImageBarView.ImageItem) {
                    deleteImage((SYInputImageBarView.ImageItem) retObj);
                }
                return false;
            }
        });
        binding.remarkTextBar.setEditInputType(this,"");
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validates here first, then changes the button text and calls submit, which runs
                // the same check again before building the request.
                boolean check = binding.syFrom.checkRequire(true,HarborPublishActivity.this);
                if (!check){
                    return;
                }
                binding.submit.setEnabled(false);
                binding.submit.setText("发布中...");
                submit();
            }
        });
    }

    /**
     * These lifecycle and key overrides only call the base class, so all behaviour comes from
     * AppBaseFragmentActivity.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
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
    protected void onPause() {
        super.onPause();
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
