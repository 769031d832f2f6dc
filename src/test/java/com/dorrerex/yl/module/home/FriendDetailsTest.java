package com.dorrerex.yl.module.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.tencent.qcloud.tim.uikit.ui.ReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Another user's profile: follow, report, block, greet. */
@RunWith(RobolectricTestRunner.class)
public class FriendDetailsTest {

    private UserAccount ann;
    private UserAccount me;

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void profileOpensAndFollowUnfollowAndReportAnswer() {
        FriendDetailsActivity page = openAnnsProfile("13930000301", "13930000302");
        AppDriver.tap(page, R.id.btn_follow);
        AppDriver.waitUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已关注", ((TextView) page.findViewById(R.id.btn_follow)).getText().toString());
        assertEquals(1, AppDriver.await(ApiRepository.fetchUserById(ann.userId)).getIsFollowed());
        AppDriver.tap(page, R.id.btn_follow);
        AppDriver.waitUntil(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, AppDriver.await(ApiRepository.fetchUserById(ann.userId)).getIsFollowed());

        ReportActivity report = openReport(page);
        AppDriver.tap(report, R.id.report_commit_btn);
        assertEquals("请选择举报内容", ShadowToast.getTextOfLatestToast());
        RecyclerView reasons = report.findViewById(R.id.report_content_list);
        AppDriver.tap(firstText(reasons.getChildAt(0)));
        AppDriver.tap(report, R.id.report_commit_btn);
        AppDriver.waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        List<String[]> reports = ReplacementServer.state().reports();
        assertEquals(1, reports.size());
        assertArrayEquals(new String[] {me.userId, ann.userId}, new String[] {reports.get(0)[0], reports.get(0)[1]});
    }

    @Test
    public void blockStopsFollowAndGreetUntilUnblockedAndGreetingIsOnceADay() {
        FriendDetailsActivity page = openAnnsProfile("13930000303", "13930000304");
        pickFromMoreSheet(page, "拉黑");
        AppDriver.waitUntil(() -> "已拉黑".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.tap(page, R.id.btn_follow);
        AppDriver.tap(page, R.id.btn_greet);
        AppDriver.waitUntil(() -> "你已将对方拉黑".equals(ShadowToast.getTextOfLatestToast()));
        // the refused follow shows no toast (ProfilePresenter.refreshProfile drops the error) and changes nothing
        assertEquals("关注", ((TextView) page.findViewById(R.id.btn_follow)).getText().toString());
        assertEquals(0, AppDriver.await(ApiRepository.fetchUserById(ann.userId)).getIsFollowed());

        pickFromMoreSheet(page, "取消拉黑");
        AppDriver.waitUntil(() -> "已取消拉黑".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.tap(page, R.id.btn_greet);
        AppDriver.waitUntil(() -> "你向home_ann打了个招呼".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, page.findViewById(R.id.btn_greet).getVisibility());
        AppDriver.tap(page.findViewById(R.id.btn_greet_loog));
        AppDriver.waitUntil(() -> "今天已经打过招呼了".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Ann (a woman) and me (a man) sign up; the app's navigator opens Ann's profile for me. */
    private FriendDetailsActivity openAnnsProfile(String annPhone, String myPhone) {
        ann = AppDriver.signUp(annPhone, "home_ann", 2);
        me = AppDriver.signUp(myPhone, "home_me", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityNavigator.openFriendDetails(app, ann.userId);
        Intent intent = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        FriendDetailsActivity page = Robolectric.buildActivity(FriendDetailsActivity.class, intent).setup().get();
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(page).contains("home_ann"));
        return page;
    }

    private static void pickFromMoreSheet(FriendDetailsActivity page, String item) {
        View more = page.findViewById(R.id.iv_title_right).getVisibility() == View.VISIBLE
                ? page.findViewById(R.id.iv_title_right) : page.findViewById(R.id.tv_title_right);
        AppDriver.tap(more);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View found = byText(sheet.getWindow().getDecorView(), item);
        assertNotNull(item, found);
        AppDriver.tap(found);
    }

    private static ReportActivity openReport(FriendDetailsActivity page) {
        pickFromMoreSheet(page, "举报");
        Intent next = AppDriver.nextStarted(page);
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ReportActivity.class, next).setup().get();
    }

    private static View byText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View firstText(View view) {
        if (view instanceof TextView) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
