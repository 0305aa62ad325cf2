/*
 * A single-line form row with a title label, a required marker and an SYEditText. The constructor
 * applies the XML attributes the same way as the button row: background, title, required marker,
 * enabled state, placeholder and clear icon. checkRequired rejects blank text in a required field.
 * Everything else forwards to the SYEditText: input-type setup from an activity, a fragment or a
 * string list, table data, value lookup and change listeners. Several of these forwards pass this
 * view's id along with the call.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.cchuangjiang.R;

import java.util.List;

/**
 * Description:这是一个自定义的通用输入框对于书写单参开发的通用模板
 */

public class SYInputOneBarView extends SYInputBarView {

    private Boolean required;
    private Boolean enabled;

    private LinearLayout container;
    private TextView titleText;
    private TextView requireText;
    private SYEditText editText;

    public SYInputOneBarView(Context context, AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater.from(context).inflate(R.layout.sy_inputbarview,this,true);

        container = findViewById(R.id.syinputviewbarview);
        titleText = findViewById(R.id.sy_input_view_title);
        requireText = findViewById(R.id.sy_input_view_require);
        editText = findViewById(R.id.sy_input_view_input_one);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.P1);
        if(array != null){
            // Each read below falls back to a default: gray background, required true, enabled
            // true and clear icon visible true.
            container.setBackgroundColor(array.getColor(R.styleable.P1_backGroundColor,Color.GRAY));
            String text = array.getString(R.styleable.P1_title);
            if(text != null){
                titleText.setText(text);
            }
            required = array.getBoolean(R.styleable.P1_required,true);
            if(required){
                requireText.setVisibility(View.VISIBLE);
            }
            else{
                requireText.setVisibility(View.INVISIBLE);
            }
            enabled = array.getBoolean(R.styleable.P1_enable,true);
            // Only a false value changes anything. true leaves the input as the layout defined it.
            if(!enabled){
                editText.setEnabled(enabled);
            }
            String placeholder = array.getString(R.styleable.P1_placeholder);
            if(placeholder != null){
                editText.setHint(placeholder);
            }
            editText.setClearIconVisible(array.getBoolean(R.styleable.P1_clearIconVisible,true));
        }
        // Recycled after the last read, because the attribute values can't be read once the array
        // is recycled.
        array.recycle();
    }

    public void addSYEditTextChangedListener(final TextChangedListener tcListener){
        editText.addSYTextChangedListener(tcListener);
    }
    public void addSYEditTextExtendListener(final TextExtendListener extendListener){
        editText.setEditTextExtendListener(extendListener);
    }

    @Override
    public boolean checkRequired(boolean isToast,Activity context) {
        if(required){
            String text = editText.getText().toString().trim();
            if(text == null || text.length() == 0){
                if(isToast){
                    editText.startAnimation(SYInputBarView.shakeAnimation(5));
                    Toast.makeText(context,"请输入"+this.titleText.getText().toString(),Toast.LENGTH_LONG).show();
                }
                return false;
            }
            return true;
        }
        return true;
    }

    public String getTextValue(){
        return editText.getTextValue();
    }
    /**
     * Passes opt_id straight to the SYEditText and returns whatever it produces.
     */
    public String getTextValueInResource(int opt_id){
        return editText.getTextValueInResource(opt_id);
    }


    public void setEditInputType(FragmentActivity activity,String uniqueId,final ChangeStatusListener changeStatusListener){
        // The callback prefixes this view's id so a shared listener can tell rows apart. It
        // returns false when no listener is given.
        editText.setEditInputType(activity, this.getId(), uniqueId, new ChangeStatusCallback() {
            @Override
            public boolean willChanageStatus(Object retObj) {
                if(changeStatusListener != null){
                    return changeStatusListener.willChanageStatus(SYInputOneBarView.this.getId(), retObj);
                }
                return false;
            }

        });
    }
    
    /**
     * Focus in both modes, the clear icon and the enabled state all follow the one flag.
     */
    public void setIsEditable(boolean canEdit){
        if(editText != null) {
            editText.setFocusable(canEdit);
            editText.setFocusableInTouchMode(canEdit);
            editText.setClearIconVisible(canEdit);
            editText.setEnabled(canEdit);
        }
    }


    public void setMtableData(List _dataList)
    {
        editText.setMtableData(_dataList);
    }

    public void setTextValue(String text){
        if(editText != null) {
            editText.setTextValue(text);
        }
    }

    public void setEditInputType(FragmentActivity activity, String uniqueId) {

        editText.setEditInputType(activity, this.getId(), uniqueId);
    }

    public void setEditInputType(Fragment fragment, String uniqueId) {
        editText.setEditInputType(fragment, this.getId(), uniqueId);
    }

    public void setEditInputType(FragmentActivity activity, List<String> data) {
        editText.setEditInputType(activity, this.getId(), data);
    }

}
