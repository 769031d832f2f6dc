package com.dorrerex.yl.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.multiitem.MultiItemModel;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.home.adapter.HomeMultiItemAdapter;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** The home tab: MainActivity's tab 0 lists the other users; a tap follows the user's link (the profile). */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void homeTabListsTheOtherUsersAndATapOpensTheirProfile() {
        UserAccount ann = AppDriver.signUp("13930000101", "home_ann", 2);
        UserAccount bea = AppDriver.signUp("13930000102", "home_bea", 2);
        AppDriver.signUp("13930000103", "home_me", 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView list = AppDriver.waitFor(() -> homeList(main.getWindow().getDecorView()));
        HomeMultiItemAdapter adapter = (HomeMultiItemAdapter) list.getAdapter();
        AppDriver.waitUntil(() -> adapter.getData().size() >= 2);
        List<String> texts = AppDriver.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("home_ann") && texts.contains("home_bea"));

        View cell = list.getChildAt(adapter.getHeaderLayoutCount());
        String shown = ((MultiItemModel) adapter.getData().get(0)).info.getUserId();
        tapInList(list, cell);
        // the backend gives each listed user the link to the profile, which the tap follows
        Intent next = AppDriver.nextStarted(main);
        assertEquals(FriendDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(shown, next.getStringExtra("friendid"));
        assertTrue(shown.equals(ann.userId) || shown.equals(bea.userId));
    }

    @Test
    public void aWomanSeesTheMenInOneColumnUnderTheBannerAndTheFateRow() {
        UserAccount bob = AppDriver.signUp("13930000111", "home_bob", 1);
        AppDriver.signUp("13930000112", "home_cal", 1);
        AppDriver.signUp("13930000113", "home_dee", 2);
        ReplacementServer.state().setBanners(1, Collections.singletonList(
                new String[] {"", "valtaren://userinfo?userid=" + bob.userId}));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView list = AppDriver.waitFor(() -> homeList(main.getWindow().getDecorView()));
        HomeMultiItemAdapter adapter = (HomeMultiItemAdapter) list.getAdapter();
        AppDriver.waitUntil(() -> adapter.getData().size() == 2 && adapter.getHeaderLayoutCount() == 1);
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        RecyclerView fate = main.findViewById(R.id.home_fate_list);
        AppDriver.waitUntil(() -> fate.getAdapter().getItemCount() == 2);

        Banner banner = (Banner) adapter.getHeaderLayout().getChildAt(0);
        assertEquals(R.id.banner, banner.getId());
        AppDriver.tap(AppDriver.waitFor(() -> firstImage(banner)));
        Intent next = AppDriver.nextStarted(main);
        assertEquals(FriendDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(bob.userId, next.getStringExtra("friendid"));
    }

    private static ImageView firstImage(View view) {
        if (view instanceof ImageView) return (ImageView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public static RecyclerView homeList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HomeMultiItemAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = homeList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list takes taps through a touch listener, so a tap is a press and release on the cell. */
    static void tapInList(RecyclerView list, View cell) {
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.waitUntil(() -> true);
    }
}
