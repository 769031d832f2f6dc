package com.dorrerex.yl.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search a user by ID: from the home tab's search entry to the user's profile. */
@RunWith(RobolectricTestRunner.class)
public class SearchUserTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void searchFromTheHomeTabFindsAUserByIdAndOpensTheProfile() {
        UserAccount ann = AppDriver.signUp("13930000201", "home_ann", 2);
        AppDriver.signUp("13930000202", "home_me", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.tap(AppDriver.waitFor(() -> main.findViewById(R.id.home_search)));
        Intent next = AppDriver.nextStarted(main);
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.et_userid)).setText(" " + ann.userId + " ");
        AppDriver.tap(search, R.id.btn_search);
        Intent profile = AppDriver.waitFor(() -> AppDriver.nextStarted(search));
        assertEquals(FriendDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(ann.userId, profile.getStringExtra("friendid"));
    }

    @Test
    public void aBlankOrUnknownIdOpensNothing() {
        AppDriver.signUp("13930000203", "home_me", 1);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText id = search.findViewById(R.id.et_userid);
        id.setText("   ");
        AppDriver.tap(search, R.id.btn_search);
        assertEquals("请输入正确的用户ID", ShadowToast.getTextOfLatestToast());

        id.setText("99999999");
        AppDriver.tap(search, R.id.btn_search);
        AppDriver.waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppDriver.nextStarted(search));
    }
}
