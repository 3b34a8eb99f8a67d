/*
 * Keeps one ordered list of live activities for the whole process, with the newest last. Every
 * caller of the single, lazily created instance shares this static list. Adding an activity first
 * finishes and drops any tracked activity of the same class. Lookups of the previous screen
 * therefore read the entry just below the top. A separate static Class slot is set and cleared
 * apart from the list.
 */
package com.selverio.sunshinepolice.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明   Activity管理类
 */

public class ActivityCollector {
    private static List<Activity> activities = new ArrayList<>();
    private static ActivityCollector instance = null;
    private static Class activity = null;

    public static ActivityCollector getInstance() {
        if (instance == null) {
            instance = new ActivityCollector();
        }
        return instance;
    }

    private ActivityCollector() {

    }

    public void addActivity(Activity activity) {
        clearEqual(activity);
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivities() {
        for (Activity act : activities) {
            if (!act.isFinishing()) {
                act.finish();
            }
        }
        activities.clear();
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public Boolean isPrevNoLogin() {
        // Reads the entry just below the top, so at least two activities must be tracked. With
        // only one, the index is -1 and get throws IndexOutOfBoundsException. The match is a
        // substring test on the full class name, so any name containing either word counts.
        Activity activity = getActivities().get(getActivitySum() - 2);
        String prevActivityName = activity.getComponentName().getClassName();

        if (prevActivityName.indexOf("PersonalNotLoginActivity") == -1
                && prevActivityName.indexOf("PasswordModifyActivity") == -1) {
            return false;
        } else {
            return true;
        }
    }

    public Boolean isPrevMain() {
        // Uses the same second-from-top lookup and substring match as isPrevNoLogin, so it has the
        // same need for at least two tracked entries.
        Activity activity = getActivities().get(getActivitySum() - 2);
        String prevActivityName = activity.getComponentName().getClassName();

        if (prevActivityName.indexOf("MainActivity") == -1) {
            return false;
        } else {
            return true;
        }
    }

    /*
     * 获取Activity总数
     * */
    private int getActivitySum() {
        return getActivities().size();
    }

    public static Class getActivity() {
        return activity;
    }

    public static void setActivity(Class activity) {
        ActivityCollector.activity = activity;
    }

    public static void clearActivity() {
        ActivityCollector.activity = null;
    }

    /*
     * 清除相同Activity
     * */
    private void clearEqual(Activity activity) {
        // Compares class names, not instances, and stops at the first match. removeActivity both
        // drops and finishes that entry, so the loop must not go on over the shortened list.
        String prevActivityName = "";
        for (int i = 0; i < activities.size(); i++) {
            Activity trackedActivity = activities.get(i);
            prevActivityName = activity.getComponentName().getClassName();
            if (prevActivityName.equals(trackedActivity.getComponentName().getClassName())) {
                getInstance().removeActivity(trackedActivity);
                break;
            }
        }
    }

    /**
     * Finishes and pops the newest activityCount entries one by one. If the count is larger than
     * the list size, the loop throws once the list is empty.
     */
    public void finishActivityNearBy(int activityCount) {
        for (int i = 0; i < activityCount; i++) {
            Activity activity = activities.get(activities.size() - 1);
            activity.finish();
            activities.remove(activities.size() - 1);
        }
    }
}
