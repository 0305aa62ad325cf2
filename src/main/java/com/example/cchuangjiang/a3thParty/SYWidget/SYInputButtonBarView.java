/*
 * A form row with a title label, a required marker, an SYEditText input and a button on the right.
 * The constructor inflates the row's layout, finds the child views and applies the XML attributes
 * to them. checkRequired checks the input against the required flag and can give feedback. The
 * input-type setters forward to the SYEditText and pass along this view's id. The right-hand
 * button's label, background, enabled state and click listener can all be changed after
 * construction.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.example.cchuangjiang.R;

import java.util.List;

/**
 * Description:这是一个自定义的通用输入框,右侧带一个按钮
 */

public class SYInputButtonBarView extends SYInputBarView {

    /**
     * Read from the XML "required" attribute, which defaults to true. checkRequired uses it to
     * decide whether blank text counts as an error.
     */
    private Boolean required;
    private Boolean enabled;

    private LinearLayout container;
    private TextView titleText;
    private TextView requireText;
    private SYEditText editText;
    private Button extraButton;


    public void addSYEditTextExtendListener(final TextExtendListener extendListener){
        editText.setEditTextExtendListener(extendListener);
    }

    public SYInputButtonBarView(Context context, AttributeSet attrs) {
        super(context,attrs);
        // Inflating with attachToRoot set to true makes the layout's views children of this view,
        // so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.sy_inputbuttonbarview,this,true);

        container = findViewById(R.id.syinputviewbarview);
        titleText = findViewById(R.id.sy_input_view_title);
        requireText = findViewById(R.id.sy_input_view_require);
        editText = findViewById(R.id.sy_input_view_input_one);
        extraButton = findViewById(R.id.sy_input_view_input_extra);

        // Every read below supplies a default for a missing attribute: gray background, required
        // true, enabled true and clear icon visible true.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.P1);
        if(array != null){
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
                // INVISIBLE keeps the marker's space in the layout, whereas GONE would remove it.
                requireText.setVisibility(View.INVISIBLE);
            }
            enabled = array.getBoolean(R.styleable.P1_enable,true);
            // This only ever disables the input. An "enable" value of true leaves the input in
            // whatever state the layout gave it.
            if(!enabled){
                editText.setEnabled(enabled);
            }
            String placeholder = array.getString(R.styleable.P1_placeholder);
            if(placeholder != null){
                editText.setHint(placeholder);
            }
            editText.setClearIconVisible(array.getBoolean(R.styleable.P1_clearIconVisible,true));

            String rightextra = array.getString(R.styleable.P1_rightExtraTitle);
            if(rightextra != null){
                extraButton.setText(rightextra);
            }
        }
        // recycle hands the TypedArray back to the system, so it has to come after the last
        // attribute read.
        array.recycle();
    }

    @Override
    public boolean checkRequired(boolean isShow,Activity context) {
        if(required){
            String text = editText.getText().toString().trim();
            if(text == null || text.length() == 0){
                if(isShow){
                    editText.startAnimation(SYInputBarView.shakeAnimation(5));

                    // The toast text is a fixed prefix followed by the field's current title, so
                    // the title tells the user which row failed.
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

    public void nextInputType(){
        editText.nextInputType();
    }
    
    public void setEditInputType(FragmentActivity activity,String uniqueId,final ChangeStatusListener changeStatusListener){
        // The wrapper adds this view's id to the callback, so one listener shared by several rows
        // can tell which row is changing. With no listener the callback returns false.
        editText.setEditInputType(activity, this.getId(), uniqueId, new ChangeStatusCallback() {
            @Override
            public boolean willChanageStatus(Object retObj) {
                if(changeStatusListener != null){
                    return changeStatusListener.willChanageStatus(SYInputButtonBarView.this.getId(), retObj);
                }
                return false;
            }

        });
    }

    public void setEditInputType(FragmentActivity activity,String uniqueId){
        editText.setEditInputType(activity, this.getId(), uniqueId);
    }

    /**
     * Same wrapping as the uniqueId overload, but this one hands the SYEditText a data list.
     */
    public void setEditInputType(FragmentActivity activity, List dataList, final ChangeStatusListener changeStatusListener){
        editText.setEditInputType(activity, this.getId(), dataList, new ChangeStatusCallback() {
            @Override
            public boolean willChanageStatus(Object retObj) {
                if(changeStatusListener != null){
                    return changeStatusListener.willChanageStatus(SYInputButtonBarView.this.getId(), retObj);
                }
                return false;
            }
        });
    }


    
    /**
     * Focusability in both modes, the enabled state and the clear icon all follow the same flag,
     * so a locked row also hides its clear icon.
     */
    public void setIsEditable(boolean canEdit){
        if(editText != null) {
            editText.setFocusable(canEdit);
            editText.setFocusableInTouchMode(canEdit);
            editText.setEnabled(canEdit);
            editText.setClearIconVisible(canEdit);
        }
    }



    public void setTextValue(String text){
        if(editText != null) {
            editText.setTextValue(text);
        }
    }

    public void setRightExtraView(String title){
        if(extraButton != null) {
            extraButton.setText(title);
        }
    }

    public void setRightExtraViewEnable(boolean enable){
        if(extraButton != null) {
            extraButton.setEnabled(enable);
        }
    }

    /**
     * Sets the label and replaces any earlier click listener in one call.
     */
    public void setRightExtraView(String title, View.OnClickListener onClickListener){
        if(extraButton != null) {
            extraButton.setText(title);
            extraButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * The bitmap replaces the button's background, not its text, so a label set earlier is still
     * drawn on top of it.
     */
    public void setRightExtraView(Bitmap bitmap){
        if(extraButton != null) {
            extraButton.setBackground(new BitmapDrawable(bitmap));
        }
    }

    public void setRightExtraView(Bitmap bitmap, View.OnClickListener onClickListener){
        if(extraButton != null) {
            extraButton.setBackground(new BitmapDrawable(bitmap));
            extraButton.setOnClickListener(onClickListener);
        }
    }
}
