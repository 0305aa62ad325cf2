/*
 * Binds the harbor_managelistcell layout, a LinearLayout cell with text views, layouts and three
 * buttons, and nests a second binding for the news_content sub-view. bind resolves the views by id
 * in field order and wraps the news_content view with HarborNewsManageListcellBinding.bind. It
 * builds the instance only when every lookup succeeded and otherwise reports the first missing id.
 * The inflate overloads only create the hierarchy and delegate to bind.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;

public final class HarborManageListCellBinding implements ViewBinding {
    @NonNull
    public final TextView date;

    @NonNull
    public final Button delete;

    @NonNull
    public final RelativeLayout harborContent;

    /**
     * Holds the same object as rootView, so this field and getRoot return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout listDetail;

    @NonNull
    public final TextView name;

    /**
     * A nested binding rather than a View, built from the view found under the news_content id;
     * that view's children are reached through it.
     */
    @NonNull
    public final HarborNewsManageListcellBinding newsContent;

    @NonNull
    public final TextView newsCount;

    @NonNull
    public final LinearLayout newsCountLayout;

    @NonNull
    public final Button pushNews;

    @NonNull
    public final Button repush;

    @NonNull
    public final TextView review;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, after all required lookups have returned non-null
     * views.
     */
    private HarborManageListCellBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
            @NonNull Button delete, @NonNull RelativeLayout harborContent, @NonNull LinearLayout listDetail,
            @NonNull TextView name, @NonNull HarborNewsManageListcellBinding newsContent,
            @NonNull TextView newsCount, @NonNull LinearLayout newsCountLayout, @NonNull Button pushNews,
            @NonNull Button repush, @NonNull TextView review) {
        this.rootView = rootView;
        this.date = date;
        this.delete = delete;
        this.harborContent = harborContent;
        this.listDetail = listDetail;
        this.name = name;
        this.newsContent = newsContent;
        this.newsCount = newsCount;
        this.newsCountLayout = newsCountLayout;
        this.pushNews = pushNews;
        this.repush = repush;
        this.review = review;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HarborManageListCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HarborManageListCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so that it returns the cell root, which bind needs;
        // attachment, when asked for, happens through addView and then needs a non-null parent.
        View root = inflater.inflate(R.layout.harbor_managelistcell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HarborManageListCellBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id first, so a break leaves the id of the failing view for the
        // error message after the block.
        missingId: {
            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.delete;
            Button delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.harbor_content;
            RelativeLayout harborContent = rootView.findViewById(id);
            if (harborContent == null) {
                break missingId;
            }

            // The root layout itself is the list detail view
            LinearLayout listDetail = (LinearLayout) rootView;

            // No id is set for listDetail above, so it can never be the reported missing id; the
            // searches resume here with name.
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.news_content;
            // The raw view is looked up first, so a missing news_content is reported like any
            // other id before the nested bind is attempted.
            View newsContent = rootView.findViewById(id);
            if (newsContent == null) {
                break missingId;
            }
            // If the nested bind throws, the exception is not caught here and leaves this method
            // unchanged.
            HarborNewsManageListcellBinding bindingnewsContent = HarborNewsManageListcellBinding.bind(newsContent);

            id = R.id.news_count;
            TextView newsCount = rootView.findViewById(id);
            if (newsCount == null) {
                break missingId;
            }

            id = R.id.news_count_layout;
            LinearLayout newsCountLayout = rootView.findViewById(id);
            if (newsCountLayout == null) {
                break missingId;
            }

            id = R.id.push_news;
            Button pushNews = rootView.findViewById(id);
            if (pushNews == null) {
                break missingId;
            }

            id = R.id.repush;
            Button repush = rootView.findViewById(id);
            if (repush == null) {
                break missingId;
            }

            id = R.id.review;
            TextView review = rootView.findViewById(id);
            if (review == null) {
                break missingId;
            }

            // Casts rootView again; since the listDetail cast above has already run, a root that
            // is not a LinearLayout fails there first with a ClassCastException.
            return new HarborManageListCellBinding((LinearLayout) rootView, date, delete,
                    harborContent, listDetail, name, bindingnewsContent, newsCount,
                    newsCountLayout, pushNews, repush, review);
        }
        // For example, a cell without a review view leaves id at the review id, producing "Missing
        // required view with ID: " plus its package:id/review name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
