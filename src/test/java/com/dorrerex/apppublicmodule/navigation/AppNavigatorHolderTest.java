package com.dorrerex.apppublicmodule.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorrerex.yl.module.home.FriendDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The libraries reach the app's screens through the navigator that RabbitApplication registers. */
@RunWith(RobolectricTestRunner.class)
public class AppNavigatorHolderTest {

    @Test
    public void libraryCallOpensTheAppsProfileScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigatorHolder.getNavigator().openProfilePage(activity, "100001", "小明", "");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendDetailsActivity.class.getName(), started.getComponent().getClassName());
    }
}
