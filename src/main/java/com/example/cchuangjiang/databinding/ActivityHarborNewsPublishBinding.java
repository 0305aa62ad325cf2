/*
 * View binding for the harbor news publish screen. inflate loads the layout and passes the root to
 * bind, which finds each required child by id and returns an instance holding them as final
 * fields. Callers inflate and then set getRoot() as content, as WebViewActivity does with its
 * binding. A missing child makes bind throw a NullPointerException naming that id.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTextAreaBarView;

/**
 * Binds activity_harbor_news_publish, the layout of HarborNewsPublishActivity: the title bar, the
 * form with its bars and the submit button. All 9 child views are required, and the root is the
 * LinearLayout returned by getRoot.
 */
public final class ActivityHarborNewsPublishBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot for setContentView or for adding
   * to a parent.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SYInputTextAreaBarView content;

  @NonNull
  public final SYFromView formView;

  /**
   * harborName, mobile, title and userName share the SYInputOneBarView type, so swapping two of
   * them still compiles; only the id lookup in bind tells them apart.
   */
  @NonNull
  public final SYInputOneBarView harborName;

  @NonNull
  public final SYInputImageBarView imageBar;

  @NonNull
  public final SYInputOneBarView mobile;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final SYInputOneBarView title;

  /**
   * titleBar is the HeadView, while title is a form bar, not the screen heading.
   */
  @NonNull
  public final HeadView titleBar;

  @NonNull
  public final SYInputOneBarView userName;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityHarborNewsPublishBinding(@NonNull LinearLayout rootView,
      @NonNull SYInputTextAreaBarView content, @NonNull SYFromView formView,
      @NonNull SYInputOneBarView harborName, @NonNull SYInputImageBarView imageBar,
      @NonNull SYInputOneBarView mobile, @NonNull Button submitButton,
      @NonNull SYInputOneBarView title, @NonNull HeadView titleBar,
      @NonNull SYInputOneBarView userName) {
    this.root = rootView;
    this.content = content;
    this.formView = formView;
    this.harborName = harborName;
    this.imageBar = imageBar;
    this.mobile = mobile;
    this.submitButton = submitButton;
    this.title = title;
    this.titleBar = titleBar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHarborNewsPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHarborNewsPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_harbor_news_publish, parent, false);
    // When attachToParent is true, parent must be non-null despite its Nullable mark, or addView
    // cannot be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHarborNewsPublishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the shared error
    // path, with id still holding the failing value. For example, if image_bar is absent, id ends
    // as R.id.image_bar and the message names it.
    missingId: {
      id = R.id.content;
      SYInputTextAreaBarView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.form_view;
      SYFromView formView = rootView.findViewById(id);
      if (formView == null) {
        break missingId;
      }

      id = R.id.harbor_name;
      SYInputOneBarView harborName = rootView.findViewById(id);
      if (harborName == null) {
        break missingId;
      }

      id = R.id.image_bar;
      SYInputImageBarView imageBar = rootView.findViewById(id);
      if (imageBar == null) {
        break missingId;
      }

      id = R.id.mobile;
      SYInputOneBarView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // When several views are missing, only the first one in this lookup order is reported.
      id = R.id.title;
      SYInputOneBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HeadView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_name;
      SYInputOneBarView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new ActivityHarborNewsPublishBinding((LinearLayout) rootView, content, formView,
          harborName, imageBar, mobile, submitButton, title, titleBar, userName);
    }
    // Builds a name like com.example.cchuangjiang:id/head_view for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
