package com.example.cchuangjiang.a3thParty.Manager;

import android.app.Activity;
import android.content.Intent;

import com.example.cchuangjiang.home.harhor.HarborHomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, oldest first (AppBaseFragmentActivity adds and removes itself).
 */
public class AppActivityManager {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Closes every screen above the home screen (HarborHomeActivity, the launcher). When no home
     * screen is open, it is started and all open screens close.
     */
    public static void finishBeforeHomeActivity() {
        List<Activity> open = new ArrayList<>(activities);
        int home = -1;
        for (int i = open.size() - 1; i >= 0; i--) {
            if (open.get(i) instanceof HarborHomeActivity) {
                home = i;
                break;
            }
        }
        if (home == -1 && !open.isEmpty()) {
            Activity top = open.get(open.size() - 1);
            top.startActivity(new Intent(top, HarborHomeActivity.class));
        }
        for (int i = open.size() - 1; i > home; i--) {
            open.get(i).finish();
        }
    }
}
