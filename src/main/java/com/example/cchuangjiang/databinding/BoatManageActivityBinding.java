/*
 * Binds the boat management screen layout to typed references for its six required child views.
 * inflate builds the tree from boat_manageactivity and hands its root to bind. bind looks up each
 * child by id and throws a NullPointerException naming the first one that is absent. An instance
 * is created only when every lookup succeeds, so all public fields are non-null for the binding's
 * life.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

/**
 * 船只管理界面视图绑定
 */
public final class BoatManageActivityBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button actionbarPublishBoatBtn;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final ImageView iconArrow;

    @NonNull
    public final TextView loadMoreBtn;

    @NonNull
    public final LinearLayout loadingMore;

    @NonNull
    public final LinearLayout mainList;

    /**
     * Private, so instances come only from bind, after all six views have been found.
     */
    private BoatManageActivityBinding(@NonNull LinearLayout rootView,
                                      @NonNull Button actionbarPublishBoatBtn, @NonNull HeadView headView,
                                      @NonNull ImageView iconArrow, @NonNull TextView loadMoreBtn,
                                      @NonNull LinearLayout loadingMore, @NonNull LinearLayout mainList) {
        this.rootView = rootView;
        this.actionbarPublishBoatBtn = actionbarPublishBoatBtn;
        this.headView = headView;
        this.iconArrow = iconArrow;
        this.loadMoreBtn = loadMoreBtn;
        this.loadingMore = loadingMore;
        this.mainList = mainList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static BoatManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoatManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent, when given, only shapes layout parameters because false is passed. Attaching
        // is done below, so a true attachToParent needs a non-null parent, since addView is called
        // on it.
        View root = inflater.inflate(R.layout.boat_manageactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoatManageActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching. A break out of this labeled block therefore
        // leaves id holding the view that was not found. Lookups run in this order, and only the
        // first absent view is reported.
        missingId:
        {
            id = R.id.actionbar_publish_boat_btn;
            Button actionbarPublishBoatBtn = rootView.findViewById(R.id.actionbar_publish_boat_btn);
            if (actionbarPublishBoatBtn == null) {
                break missingId;
            }

            id = R.id.head_view;
            HeadView headView = rootView.findViewById(R.id.head_view);
            if (headView == null) {
                break missingId;
            }

            id = R.id.icon_arrow;
            ImageView iconArrow = rootView.findViewById(R.id.icon_arrow);
            if (iconArrow == null) {
                break missingId;
            }

            id = R.id.loadMoreBtn;
            TextView loadMoreBtn = rootView.findViewById(R.id.loadMoreBtn);
            if (loadMoreBtn == null) {
                break missingId;
            }

            id = R.id.loadingmore;
            LinearLayout loadingMore = rootView.findViewById(R.id.loadingmore);
            if (loadingMore == null) {
                break missingId;
            }

            id = R.id.main_list;
            LinearLayout mainList = rootView.findViewById(R.id.main_list);
            if (mainList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout, even
            // when every child was found.
            return new BoatManageActivityBinding((LinearLayout) rootView, actionbarPublishBoatBtn,
                    headView, iconArrow, loadMoreBtn, loadingMore, mainList);
        }
        // Turns the saved integer id into its resource name. A missing head_view, for example, is
        // reported by that name rather than by a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
