/*
 * Keeps a process-wide record of open activities in three static stacks: the main navigation
 * stack, a secondary stack and a stack of activities whose windows are marked secure. Callers get
 * the single instance through getInstance, which also creates all three stacks, so every instance
 * method can rely on them existing. Activities are appended to the main stack in opening order, so
 * its last element is treated as the top. The finish methods call Activity.finish on chosen
 * entries and drop them from the record. Clearing the secure stack lifts FLAG_SECURE from each
 * window in it.
 */
package com.dorrerex.baselibs.base;

import android.app.Activity;
import android.view.WindowManager;

import com.dorrerex.baselibs.utils.GsonUtils;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {
    //定义一个单例
    private ActivityStack() {
    }

    private static ActivityStack instance;

    /**
     * Synchronized so two threads cannot both see a null instance and create two. The static
     * stacks are created only here, on the first call, and are shared through the one instance.
     */
    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
            if (activityStack == null) {
                activityStack = new Stack<Activity>();
            }
            if (secondaryStack == null) {
                secondaryStack = new Stack<Activity>();
            }
            if (secureStack == null) {
                secureStack = new Stack<Activity>();
            }
        }
        return instance;
    }

    /**
     * activity跳转栈
     */
    private static Stack<Activity> activityStack;

    /**
     * Returns the live stack, not a copy, so a caller's changes show in every other method.
     */
    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * 返回栈顶activity
     */
    public Activity getTopActivity() {
        if (activityStack.size() == 0) {
            return null;
        }
        // Entries are appended by pushActivity, so the last element is the most recently pushed
        // activity.
        return activityStack.lastElement();
    }

    /**
     * 获得当前跳转栈中是否有这个activit对象
     */
    public boolean containsActivity(Class<?> activity) {
        for (Activity key : activityStack) {
            // Matches the exact runtime class only; an instance of a subclass of the given class
            // does not count.
            if (key.getClass().equals(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 返回某个activity
     */
    public Activity getActivity(Class<?> activity) {
        // Scans from the bottom, so if several instances of the class are on the stack, the oldest
        // one is returned.
        for (Activity key : activityStack) {
            if (key.getClass().equals(activity)) {
                return key;
            }
        }
        return null;
    }

    /**
     * 当前跳转栈中是否有这个activit对象
     */
    public boolean containsActivity(Activity activity) {
        for (Activity key : activityStack) {
            // Compares instances with equals, so this matches the given object rather than any
            // activity of its class.
            if (key.equals(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 添加一个activity到栈中
     */
    public void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 关闭栈顶的activity
     */
    public void finishTopActivity() {
        // The top activity is only finished here and stays in the record, unlike finishActivity,
        // which removes it first.
        Activity activity = activityStack.lastElement();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 关闭某个activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removed before finish is called, so the record is updated even when the activity was
            // already finishing.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭某个类型的activity
     */
    public void finishActivities(Class<?> cls) {
        if (cls != null) {
            Activity lastRemove = null;
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    if (!activity.isFinishing()) {
                        activity.finish();
                        lastRemove = activity;
                    }
                }
            }

            activityStack.remove(lastRemove);
        }
    }

    /**
     * 关闭 所指定类型（cls）的activity 上面的所有 activity
     */
    public void finishActivitiesAbove(Class cls) {
        Activity activity;
        // Finishes from the top down until an activity of exactly cls is on top; finishActivity
        // removes each one, so the loop moves on. If no such activity exists, the whole stack is
        // finished and emptied. Example: with A, B, C and cls B, C is finished and B is left on
        // top.
        while ((activity = getTopActivity()) != null) {
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            } else {
                break;
            }
        }
    }

    /**
     * 除某类外 删除其余activity
     *
     * @param cls
     */
    public void finishAllExcept(Class cls) {
        // Walks a copy: finish() removes the activity from the stack too (RootActivity), which
        // would break an iterator over the stack. Activities that are already finishing stay in
        // the stack.
        Iterator<Activity> it = new java.util.ArrayList<>(activityStack).iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Example: with A, B, A and cls B, both A entries are finished and removed and only B
            // remains.
            if (!activity.getClass().equals(cls) && !activity.isFinishing()) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有的activity
     */
    public void finishAllActivities() {
        // Walks a copy: finish() removes the activity from the stack (RootActivity), which would
        // skip the one after it.
        java.util.List<Activity> activities = new java.util.ArrayList<>(activityStack);
        for (int i = 0; i < activities.size(); i++) {
            com.elvishew.xlog.XLog.e(GsonUtils.toJson(activityStack.toString()));
            if (activities.get(i) != null) {
                if (!activities.get(i).isFinishing()) {
                    activities.get(i).finish();
                }
            }
        }
        // Cleared afterwards, so the record is empty even for activities that were already
        // finishing and so were skipped above.
        activityStack.clear();
    }

    /**
     * 获得activity数量
     */
    public int getActivityCount() {
        if (activityStack != null) {
            return activityStack.size();
        }
        return 0;
    }

    private static Stack<Activity> secondaryStack;
    private static Stack<Activity> secureStack;

    /**
     * 添加一个activity到secondary栈中
     */
    public void pushSecondaryActivity(Activity activity) {
        // Only one activity per class is kept: a second activity of the same class is not added
        // and no error is raised.
        if (!containsSecondary(activity.getClass())) {
            secondaryStack.add(activity);
        }
    }

    /**
     * 添加一个做截屏处理的activity到栈中
     */
    public void pushSecureActivity(Activity activity) {
        if (!containsSecure(activity.getClass())) {
            secureStack.add(activity);
        }
    }

    /**
     * 清除所有secure栈中activity的 secureFlag
     */
    public void clearSecureActivities() {
        for (int i = 0; i < secureStack.size(); i++) {
            Activity activity = secureStack.get(i);
            // Clearing FLAG_SECURE lets the window's content appear in screenshots and on
            // non-secure displays again.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Emptied after the flags are lifted, so later secure pushes of the same classes are
        // accepted again.
        secureStack.clear();
    }

    /**
     * 从secondary栈中移除某个activity
     */
    public void removeSecondaryActivity(Activity activity) {
        if (activity != null) {
            secondaryStack.remove(activity);
        }
    }

    /**
     * 获得secondary跳转栈
     */
    public Stack<Activity> getSecondaryStack() {
        return secondaryStack;
    }

    /**
     * 当前secondary跳转栈中是否有这个activity对象
     */
    public boolean containsSecondary(Class<?> activity) {
        for (Activity key : secondaryStack) {
            if (key.getClass().equals(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当前secure跳转栈中是否有这个activity对象
     *
     * @param activity
     * @return
     */
    public boolean containsSecure(Class<?> activity) {
        for (Activity key : secureStack) {
            if (key.getClass().equals(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 得到前一个activity
     *
     * @return
     */
    public Activity getPreviousActivity() {
        // With fewer than two entries there is no activity below the top.
        if (activityStack.size() < 2) {
            return null;
        }

        // Index size minus 2 is the entry just below the top; example: for A, B, C it returns B.
        return activityStack.get(activityStack.size() - 2);
    }
}
