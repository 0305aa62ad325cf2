/*
 * A form row that shows picked images in a horizontal RecyclerView, followed by an "add" tile. The
 * public list is the same instance the adapter displays. While there is room, its last entry is a
 * placeholder with isAdd set. Tapping an image opens PhotoBrowserActivity with its display URL.
 * Tapping the add tile opens the PictureSelector gallery from whichever host setEditInputType
 * stored. Deleting an item tells textExtendListener about it and restores the add tile, and
 * setList merges new images in but refuses to go over maxCount. getTextValue returns the images
 * without the placeholder.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.PhotoBrowserActivity;
import com.example.cchuangjiang.utils.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:这是一个自定义的通用图片选择输入框
 */

public class SYInputImageBarView extends SYInputBarView {

    /**
     * An entry is one of three things: the add placeholder (isAdd), an image already on a server
     * (serverUrl), or one picked locally (media).
     */
    public static class ImageItem{
        public boolean isAdd;
        public String serverUrl;
        public String base64Img;
        public int id;
        public String submitUrl;
        /**
         * Prefers submitUrl and falls back to serverUrl. When both are empty it returns "", so the
         * result is never null.
         */
        public String getSubmitUrl()
        {
            if(ObjectUtils.isNotEmpty(submitUrl))
                return submitUrl;
            else if(ObjectUtils.isNotEmpty(serverUrl)){
                return serverUrl;
            }
            return "";
        }

        /**
         * A server URL wins over local media. For media, the original path is replaced by the crop
         * path if the image was cut, then by the compress path if it was compressed, so a
         * cut-and-compressed image yields its compress path. Returns null when there is neither a
         * URL nor media.
         */
        public String getShowUrl(){

            if(ObjectUtils.isNotEmpty(this.serverUrl)){
                return serverUrl;
            }
            else if(ObjectUtils.isNotEmpty(media)){
                // 原图
                String path = media.getPath();
                if (media.isCut() && media.getCutPath() != null) {
                    // 裁剪过
                    path = media.getCutPath();
                }
                if (media.isCompressed() && media.getCompressPath() != null) {
                    // 压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                }
                return path;
            }
            return null;
        }
        public LocalMedia media;

        public ImageItem(){
            id = 0;
        }
        public ImageItem(boolean isAdd){
            this.isAdd = isAdd;
        }

        public ImageItem(String url,int _id){
            this.serverUrl = url;
            this.id = _id;
            this.base64Img = "";
        }
        public ImageItem(String url,int _id,String base64String){
            this.serverUrl = url;
            this.id = _id;
            this.base64Img = base64String;
        }
        /**
         * With serverUrl left null, getShowUrl falls through to the media paths for this item.
         */
        public ImageItem(LocalMedia _media) {
            this.isAdd = false;
            this.serverUrl = null;
            this.media = _media;
        }

    }

    /**
     * Lets callers that change the public list directly refresh the RecyclerView.
     */
    public void notifyDataSetChanged(){
        adapter.notifyDataSetChanged();
    }

    private Boolean required;
    private FragmentActivity activity;
    private Fragment fragment;
    public TextExtendListener textExtendListener;

    private View container;
    private TextView titleText;
    private TextView requireText;
    private RecyclerView recyclerView;
    /**
     * This is the same list object passed to the adapter. Changes to it appear on screen only
     * after notifyDataSetChanged.
     */
    public List<ImageItem> list;
    /**
     * Read from the XML "maxCount" attribute, which defaults to 1. It is the largest number of
     * entries the list keeps.
     */
    public Integer maxCount;
    /**
     * Set by setEditInputType. The part after the first colon is parsed as the gallery request
     * code.
     */
    private String inputType;

    private InputImageAdapter adapter ;

    public SYInputImageBarView(final Context context, AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater.from(context).inflate(R.layout.sy_input_image_barview,this,true);

        container = findViewById(R.id.syinputviewbarview);
        titleText = findViewById(R.id.sy_input_view_title);
        requireText = findViewById(R.id.sy_input_view_require);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.P1);
        if(array != null){
            container.setBackgroundColor(array.getColor(R.styleable.P1_backGroundColor,Color.LTGRAY));
            titleText.setText(array.getString(R.styleable.P1_title));
            required = array.getBoolean(R.styleable.P1_required,true);
            if(required){
                requireText.setVisibility(View.VISIBLE);
            }
            else{
                requireText.setVisibility(View.INVISIBLE);
            }
            maxCount = array.getInt(R.styleable.P1_maxCount,1);
            array.recycle();
        }
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The list starts with only the add tile, which getTextValue and checkRequired both treat
        // as "no images".
        ImageItem addItem = new ImageItem(true);
        list = new ArrayList<>();

        list.add(addItem);
        adapter = new InputImageAdapter(list);
        recyclerView.setAdapter(adapter);
        // Registering the delete view is what routes its taps to onItemChildClick instead of
        // onItemClick.
        adapter.addChildClickViewIds(R.id.delete);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ImageItem item = (ImageItem)adapter.getData().get(position);
                if(!item.isAdd){
                    PhotoBrowserActivity.go(context,item.getShowUrl());
                }
                else{
                    // inputType 形如 "xxx:requestCode"
                    String[] strs = inputType == null ? new String[0] : inputType.split(":");
                    int requestCode = 0;
                    if(strs.length > 1){
                        requestCode = Integer.parseInt(strs[1]);
                    }

                    // The activity takes precedence when both hosts are set, and with neither set
                    // the tap does nothing. The picked image goes to that host under requestCode,
                    // and nothing in this view receives it, so images reach the list only through
                    // setList or direct list edits.
                    if(activity != null) {
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofImage())
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.SINGLE)
                                .previewImage(true)
                                .isCamera(false)
                                .isZoomAnim(true)
                                .compress(true)
                                .cropCompressQuality(40)
                                .compress(true)
                                .forResult(requestCode);
                    }
                    else if(fragment != null){
                        PictureSelector.create(fragment)
                                .openGallery(PictureMimeType.ofImage())
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.SINGLE)
                                .previewImage(true)
                                .isCamera(false)
                                .isZoomAnim(true)
                                .compress(true)
                                .cropCompressQuality(40)
                                .compress(true)
                                .forResult(requestCode);
                    }
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener sees the item before it is removed.
                ImageItem item = list.get(position);
                if(textExtendListener != null)
                    textExtendListener.extendEvent(item);
                list.remove(position);

                // Puts the add tile back after a delete when there is room and it is missing. For
                // example, with maxCount 3 and [a,b,c] (full, so no tile), deleting b gives [a,c],
                // and 2 < 3 appends the tile to make [a,c,+]. An emptied list also gets a tile
                // back.
                if (list.size()<maxCount && list.size()>0 && !list.get(list.size()-1).isAdd)
                {
                    ImageItem addItem = new ImageItem(true);

                    list.add(addItem);
                }
                else if(list.size() == 0) {

                    ImageItem addItem = new ImageItem(true);
                    list.add(addItem);
                }
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public boolean checkRequired(boolean isShow,Activity context) {
        if(required){
            // The placeholder sits last, so a first entry that is the placeholder means no images
            // have been added.
            boolean hasImage = !ObjectUtils.isEmpty(list)&&!list.get(0).isAdd;

            if(!hasImage){
                if(isShow){
                    Toast.makeText(context,"请输入"+this.titleText.getText().toString(),Toast.LENGTH_LONG).show();
                }
                return false;
            }
            return true;
        }
        return true;
    }

    public TextExtendListener getTextExtendListener() {
        return textExtendListener;
    }

    /**
     * Returns a copy, so removing the placeholder here leaves the view's list untouched. The
     * ImageItem objects themselves are shared with the view.
     */
    public List<ImageItem> getTextValue(){
        List<ImageItem> value = new ArrayList<>();
        value.addAll(list);
        if(ObjectUtils.isNotEmpty(value)){
            ImageItem addItem = value.get(value.size()-1);
            if(addItem.isAdd){
                value.remove(addItem);
            }
        }

        return value;
    }

    /**
     * Merges imgs after the current images. For example, with maxCount 3, [a,+] plus [b,c] gives
     * [a,b,c], and no tile is added because 3 is not below 3. Adding [b,c,d] instead gives 4 > 3,
     * so it shows an error toast built from the title and maxCount and leaves the list unchanged.
     */
    public void setList(List<ImageItem> imgs) {
        List<ImageItem> all = new ArrayList<>();
        all.addAll(this.list);
        ImageItem addItem=null;
        if(list.size()>0) {
            addItem = list.get(list.size() - 1);
            if(addItem.isAdd){
                all.remove(addItem);
            }
        }
        all.addAll(imgs);
        if(all.size()>maxCount){
            String errstr = titleText.getText().toString() +"不能错过" + maxCount;
            if(activity != null) {
                Toast.makeText(activity, errstr, Toast.LENGTH_LONG).show();
            }
            else if(fragment != null) {
                Toast.makeText(fragment.getActivity(), errstr, Toast.LENGTH_LONG).show();
            }

            return;
        }

        // Re-appends the entry taken from the end above, but only while there is still room.
        if(all.size()<maxCount&& addItem!=null) {

            all.add(addItem);
        }
        // Clearing and refilling keeps the same list instance that the adapter holds, where
        // reassigning would disconnect the adapter.
        this.list.clear();
        this.list.addAll(all);
        adapter.notifyDataSetChanged();
    }

    /**
     * Must be called before the add tile is tapped, or no gallery opens.
     */
    public void setEditInputType(FragmentActivity activity,String uniqueId){
        this.activity = activity;
        this.inputType = uniqueId;
    }
    public void setEditInputType(Fragment fragment,String uniqueId){
        this.fragment = fragment;
        this.inputType = uniqueId;
    }

    public void setTextExtendListener(TextExtendListener listener){
        this.textExtendListener = listener;
    }
}
