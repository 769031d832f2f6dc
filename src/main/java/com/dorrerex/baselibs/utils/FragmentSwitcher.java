package com.dorrerex.baselibs.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Shows one fragment of a tab bar in a container: the shown one is hidden, not destroyed, and
 * each tab's fragment is made once and found again by its tag.
 */
public class FragmentSwitcher {

    /**
     * @return the fragment now shown (current when nothing changed)
     */
    public static Fragment switchTo(Context context, FragmentManager fm, Fragment current,
                                    int containerId, Class<?> clazz, int tabIndex) {
        String tag = clazz.getName() + "#" + tabIndex;
        Fragment target = fm.findFragmentByTag(tag);
        if (target != null && target == current) {
            return current;
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (current != null) {
            ft.hide(current);
        }
        if (target == null) {
            target = fm.getFragmentFactory().instantiate(context.getClassLoader(), clazz.getName());
            ft.add(containerId, target, tag);
        } else {
            ft.show(target);
        }
        ft.commitNowAllowingStateLoss();
        return target;
    }
}
