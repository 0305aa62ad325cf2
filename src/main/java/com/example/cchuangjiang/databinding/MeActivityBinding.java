/*
 * Binds the me_activity screen: a LinearLayout root holding a HeadView, a column of SYLabelBarView
 * rows, one SYLabelImageBarView, one SYLabelRemarkBarView, four TextViews and an ImageView. bind
 * looks up seventeen children one after another in a nested chain, and each step first records the
 * ID it is about to search for. The first lookup that returns null ends the chain with a
 * NullPointerException naming that ID. The content field is not looked up at all: it is the root
 * view itself, so getRoot and content return the same LinearLayout. Both inflate overloads finish
 * in bind.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelRemarkBarView;

/**
 * Holds final references only and neither listens to nor updates the views. Reading or changing
 * what they show is left to the code that owns this holder.
 */
public final class MeActivityBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final SYLabelBarView accountLabelBar;
    @androidx.annotation.NonNull
    public final TextView cancelUser;
    @androidx.annotation.NonNull
    public final SYLabelBarView companyIndustryLabelBar;
    @androidx.annotation.NonNull
    public final SYLabelBarView companyNameLabelBar;
    /**
     * Set from the root view rather than from a child lookup, so it is the same object as
     * rootView. Views added to it go straight into the root.
     */
    @androidx.annotation.NonNull
    public final LinearLayout content;
    @androidx.annotation.NonNull
    public final TextView editPhone;
    @androidx.annotation.NonNull
    public final TextView editPwd;
    /**
     * Found under head_view, the same ID the publish-sale binding uses. Each bind searches only
     * the subtree of the root it is given, so the shared ID does not clash.
     */
    @androidx.annotation.NonNull
    public final HeadView headView;
    @androidx.annotation.NonNull
    public final SYLabelBarView levelLabelBar;
    @androidx.annotation.NonNull
    public final TextView meEdit;
    @androidx.annotation.NonNull
    public final SYLabelBarView meEntLabelBar;
    @androidx.annotation.NonNull
    public final SYLabelBarView mobileLabelBar;
    @androidx.annotation.NonNull
    public final SYLabelBarView nameLabelBar;
    @androidx.annotation.NonNull
    public final SYLabelImageBarView oicqImageBar;
    @androidx.annotation.NonNull
    public final SYLabelBarView personOrCompanyLabelBar;
    @androidx.annotation.NonNull
    public final SYLabelBarView privonceOrCityLabelBar;
    /**
     * The field is typed SYLabelRemarkBarView, not TextView. Code that needs its text must go
     * through that view's own API.
     */
    @androidx.annotation.NonNull
    public final SYLabelRemarkBarView remarkTextView;
    @androidx.annotation.NonNull
    public final ImageView rouxiangid;

    /**
     * Arguments are positional, nine of them share the SYLabelBarView type and four are TextViews,
     * so the compiler cannot catch two swapped arguments of the same type. The call in bind must
     * keep this exact order.
     */
    private MeActivityBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull SYLabelBarView accountLabelBar, @androidx.annotation.NonNull TextView cancelUser, @androidx.annotation.NonNull SYLabelBarView companyIndustryLabelBar, @androidx.annotation.NonNull SYLabelBarView companyNameLabelBar, @androidx.annotation.NonNull LinearLayout content, @androidx.annotation.NonNull TextView editPhone, @androidx.annotation.NonNull TextView editPwd, @androidx.annotation.NonNull HeadView headView, @androidx.annotation.NonNull SYLabelBarView levelLabelBar, @androidx.annotation.NonNull TextView meEdit, @androidx.annotation.NonNull SYLabelBarView meEntLabelBar, @androidx.annotation.NonNull SYLabelBarView mobileLabelBar, @androidx.annotation.NonNull SYLabelBarView nameLabelBar, @androidx.annotation.NonNull SYLabelImageBarView oicqImageBar, @androidx.annotation.NonNull SYLabelBarView personOrCompanyLabelBar, @androidx.annotation.NonNull SYLabelBarView privonceOrCityLabelBar, @androidx.annotation.NonNull SYLabelRemarkBarView remarkTextView, @androidx.annotation.NonNull ImageView rouxiangid) {
        this.rootView = rootView;
        this.accountLabelBar = accountLabelBar;
        this.cancelUser = cancelUser;
        this.companyIndustryLabelBar = companyIndustryLabelBar;
        this.companyNameLabelBar = companyNameLabelBar;
        this.content = content;
        this.editPhone = editPhone;
        this.editPwd = editPwd;
        this.headView = headView;
        this.levelLabelBar = levelLabelBar;
        this.meEdit = meEdit;
        this.meEntLabelBar = meEntLabelBar;
        this.mobileLabelBar = mobileLabelBar;
        this.nameLabelBar = nameLabelBar;
        this.oicqImageBar = oicqImageBar;
        this.personOrCompanyLabelBar = personOrCompanyLabelBar;
        this.privonceOrCityLabelBar = privonceOrCityLabelBar;
        this.remarkTextView = remarkTextView;
        this.rouxiangid = rouxiangid;
    }

    @androidx.annotation.NonNull
    public static MeActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // If the first four children exist but edit_phone does not, i holds R.id.edit_phone when
        // the chain falls through to the throw, and the message names that ID.
        int i = R.id.accountLabelBar;
        SYLabelBarView accountLabelBar = rootView.findViewById(R.id.accountLabelBar);
        if (accountLabelBar != null) {
            i = R.id.cancel_user;
            TextView cancelUser = rootView.findViewById(R.id.cancel_user);
            if (cancelUser != null) {
                i = R.id.companyIndustryLabelBar;
                SYLabelBarView companyIndustryLabelBar = rootView.findViewById(R.id.companyIndustryLabelBar);
                if (companyIndustryLabelBar != null) {
                    i = R.id.companyNameLabelBar;
                    SYLabelBarView companyNameLabelBar = rootView.findViewById(R.id.companyNameLabelBar);
                    if (companyNameLabelBar != null) {
                        // The root is cast here, after four lookups have succeeded. A root that is
                        // not a LinearLayout throws ClassCastException at this point, not the
                        // NullPointerException below, and only once the first four children were
                        // found.
                        LinearLayout linearLayout = (LinearLayout) rootView;
                        i = R.id.edit_phone;
                        TextView editPhone = rootView.findViewById(R.id.edit_phone);
                        if (editPhone != null) {
                            i = R.id.edit_pwd;
                            TextView editPwd = rootView.findViewById(R.id.edit_pwd);
                            if (editPwd != null) {
                                i = R.id.head_view;
                                HeadView headView = rootView.findViewById(R.id.head_view);
                                if (headView != null) {
                                    i = R.id.levelLabelBar;
                                    SYLabelBarView levelLabelBar = rootView.findViewById(R.id.levelLabelBar);
                                    if (levelLabelBar != null) {
                                        i = R.id.me_edit;
                                        TextView meEdit = rootView.findViewById(R.id.me_edit);
                                        if (meEdit != null) {
                                            i = R.id.meEntLabelBar;
                                            SYLabelBarView meEntLabelBar = rootView.findViewById(R.id.meEntLabelBar);
                                            if (meEntLabelBar != null) {
                                                i = R.id.mobileLabelBar;
                                                SYLabelBarView mobileLabelBar = rootView.findViewById(R.id.mobileLabelBar);
                                                if (mobileLabelBar != null) {
                                                    i = R.id.nameLabelBar;
                                                    SYLabelBarView nameLabelBar = rootView.findViewById(R.id.nameLabelBar);
                                                    if (nameLabelBar != null) {
                                                        i = R.id.oicqImageBar;
                                                        SYLabelImageBarView oicqImageBar = rootView.findViewById(R.id.oicqImageBar);
                                                        if (oicqImageBar != null) {
                                                            i = R.id.personOrCompanyLabelBar;
                                                            SYLabelBarView personOrCompanyLabelBar = rootView.findViewById(R.id.personOrCompanyLabelBar);
                                                            if (personOrCompanyLabelBar != null) {
                                                                i = R.id.privonceOrCityLabelBar;
                                                                SYLabelBarView privonceOrCityLabelBar = rootView.findViewById(R.id.privonceOrCityLabelBar);
                                                                if (privonceOrCityLabelBar != null) {
                                                                    i = R.id.remarkTextView;
                                                                    SYLabelRemarkBarView remarkTextView = rootView.findViewById(R.id.remarkTextView);
                                                                    if (remarkTextView != null) {
                                                                        // rouxiangid is the last lookup, so reaching it
                                                                        // means all sixteen earlier children exist.
                                                                        i = R.id.rouxiangid;
                                                                        ImageView rouxiangid = rootView.findViewById(R.id.rouxiangid);
                                                                        if (rouxiangid != null) {
                                                                            // linearLayout is passed twice, as rootView and as
                                                                            // content, which is why the chain has no lookup for
                                                                            // a content ID.
                                                                            return new MeActivityBinding(linearLayout, accountLabelBar, cancelUser, companyIndustryLabelBar, companyNameLabelBar, linearLayout, editPhone, editPwd, headView, levelLabelBar, meEdit, meEntLabelBar, mobileLabelBar, nameLabelBar, oicqImageBar, personOrCompanyLabelBar, privonceOrCityLabelBar, remarkTextView, rouxiangid);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls out of all the enclosing ifs to this line, with i still
        // set to the ID that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static MeActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a container until it is
        // added to one.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MeActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout's own LinearLayout root,
        // which bind casts. With attachToRoot true, inflate would return the parent instead.
        View view = layoutInflater.inflate(R.layout.me_activity, viewGroup, false);
        if (attachToParent) {
            // attachToParent true with a null viewGroup fails here with NullPointerException,
            // after the layout has already been inflated.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        // Returns the same object as the public content field.
        return this.rootView;
    }
}
