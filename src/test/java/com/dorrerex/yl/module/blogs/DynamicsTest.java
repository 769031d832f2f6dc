package com.dorrerex.yl.module.blogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.UserAccount;
import com.dorrerex.server.Blog;
import com.dorrerex.server.ReplacementServer;
import com.dorrerex.yl.AppDriver;
import com.dorrerex.yl.R;
import com.dorrerex.yl.dialog.CompleteinfoDialog;
import com.dorrerex.yl.module.MainActivity;
import com.dorrerex.yl.module.msg.ChatSupport;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The dynamics screens: feed and likes, posting, detail and comments, mine, a user's, notices. */
@RunWith(RobolectricTestRunner.class)
public class DynamicsTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    /** The dynamics tab lists a post; a like is sent once, a second tap on a liked post sends nothing. */
    @Test
    public void dynamicsTabListsPostsAndLikesOnce() {
        Blog blog = postAs("13940000002", "blogB", 2, "春天来了");
        AppDriver.signUp("13940000001", "blogA", 1);
        MainActivity main = openDynamicsTab();
        View praise = rowView(main, "春天来了", R.id.tv_praise);
        assertTrue(((TextView) rowView(main, "春天来了", R.id.tv_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        AppDriver.tap(praise);
        AppDriver.waitUntil(() -> blog.getPraiseCount() == 1 && "1".equals(((TextView) rowView(main, "春天来了", R.id.tv_praise)).getText().toString()));
        AppDriver.tap(rowView(main, "春天来了", R.id.tv_praise));
        sleepAndIdle();
        assertEquals(1, blog.getPraiseCount()); // a second praise.php would have taken it back
    }

    /** From my dynamics, "send" opens the post screen; two picked pictures are uploaded and posted. */
    @Test
    public void postsADynamicWithTwoPictures() throws Exception {
        UserAccount me = AppDriver.signUp("13940000011", "poster", 1);
        MainActivity main = openDynamicsTab();
        AppDriver.tap(main, R.id.btn_mine);
        ActivityController<BlogMineActivity> mineScreen = Robolectric.buildActivity(BlogMineActivity.class, AppDriver.nextStarted(main)).setup();
        BlogMineActivity mine = mineScreen.get();
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(mine).contains("好像有点冷清，你来热个场吧"));
        AppDriver.tap(mine, R.id.ll_blog_send);
        Intent next = AppDriver.nextStarted(mine);
        assertEquals(PostImgDynamicActivity.class.getName(), next.getComponent().getClassName());
        PostImgDynamicActivity post = Robolectric.buildActivity(PostImgDynamicActivity.class, next).setup().get();

        AppDriver.tap(post, R.id.tv_send);
        assertEquals("请选择图片或者视频", ShadowToast.getTextOfLatestToast());

        post.onActivityResult(2775, Activity.RESULT_OK, PictureSelector.putIntentResult(pictures(2)));
        ((EditText) post.findViewById(R.id.et_content)).setText("两张照片");
        AppDriver.tap(post, R.id.tv_send);
        AppDriver.waitUntil(post::isFinishing);
        assertEquals("发布成功，等待后台审核", ShadowToast.getTextOfLatestToast());
        Blog blog = ReplacementServer.state().blogs().get(0);
        assertEquals(me.userId, blog.getOwnerId());
        assertEquals("两张照片", blog.getDescription());
        assertEquals(2, AppDriver.await(RemoteApi.fetchDynamicCById(blog.getId())).blog.getPictureList().size());
        mineScreen.pause().resume(); // my dynamics reloads after a post
        rowView(mine, "两张照片", R.id.tv_delete);
    }

    /** A profile still to complete gets the complete-info dialog instead of the post screen. */
    @Test
    public void incompleteProfileIsAskedToCompleteBeforePosting() {
        AppDriver.signUp("13940000021", "", 1);
        MainActivity main = openDynamicsTab();
        AppDriver.tap(main, R.id.btn_mine);
        BlogMineActivity mine = Robolectric.buildActivity(BlogMineActivity.class, AppDriver.nextStarted(main)).setup().get();
        AppDriver.tap(mine, R.id.ll_blog_send);
        assertEquals(null, AppDriver.nextStarted(mine));
        assertTrue(mine.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CompleteinfoDialog));
    }

    /** A row tap opens the detail; a comment is added and listed, and answered; back hands the updated post to the list. */
    @Test
    public void rowTapOpensDetailWhereACommentIsAdded() {
        Blog blog = postAs("13940000032", "author", 2, "看海");
        AppDriver.signUp("13940000031", "reader", 1);
        MainActivity main = openDynamicsTab();
        rowView(main, "看海", R.id.tv_desc);
        AppDriver.tap(itemOf(main, "看海"));
        Intent open = AppDriver.waitFor(() -> AppDriver.nextStarted(main));
        assertEquals(BlogDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("from_tag", -1));

        BlogDetailActivity detail = Robolectric.buildActivity(BlogDetailActivity.class, open).setup().get();
        assertTrue(AppDriver.visibleTexts(detail).contains("看海"));
        View send = detail.findViewById(R.id.btn_comment);
        AppDriver.tap(detail, R.id.tv_comment);
        assertFalse(send.getVisibility() == View.VISIBLE); // hidden while the comment is empty
        ((EditText) detail.findViewById(R.id.et_input)).setText("真美");
        assertEquals(View.VISIBLE, send.getVisibility());
        AppDriver.tap(send);
        AppDriver.waitUntil(() -> blog.getCommentCount() == 1 && itemOf(detail, "真美") != null);
        AppDriver.tap(itemOf(detail, "真美")); // a tap on a comment answers it
        ((EditText) detail.findViewById(R.id.et_input)).setText("谢谢");
        AppDriver.tap(send);
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        AppDriver.waitUntil(() -> blog.getCommentCount() == 2 && comments.getAdapter().getItemCount() > 2);
        comments.scrollToPosition(1);
        assertEquals("真美", blog.getReplyToContent(1));
        assertEquals(View.VISIBLE, rowView(detail, "谢谢", R.id.cl_reply).getVisibility());

        detail.onBackPressed();
        shadowOf(main).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        AppDriver.waitUntil(() -> "2".equals(((TextView) rowView(main, "看海", R.id.tv_comment)).getText().toString()));
    }

    /** A post with more comments than one page keeps its count in the detail, and a new comment adds one. */
    @Test
    public void detailKeepsTheCountOfMoreThanAPageOfComments() {
        Blog blog = postAs("13940000062", "author", 2, "很多评论");
        for (int i = 0; i < 21; i++) AppDriver.await(RemoteApi.fetchHResultWithTripleB(blog.getId(), "", "第" + i + "条"));
        AppDriver.signUp("13940000061", "reader", 1);
        MainActivity main = openDynamicsTab();
        AppDriver.tap(itemOf(main, "很多评论"));
        Intent open = AppDriver.waitFor(() -> AppDriver.nextStarted(main));
        BlogDetailActivity detail = Robolectric.buildActivity(BlogDetailActivity.class, open).setup().get();
        TextView count = detail.findViewById(R.id.tv_comment);
        AppDriver.waitUntil(() -> itemOf(detail, "第0条") != null);
        assertEquals("21", count.getText().toString());
        AppDriver.tap(count);
        ((EditText) detail.findViewById(R.id.et_input)).setText("真美");
        AppDriver.tap(detail.findViewById(R.id.btn_comment));
        AppDriver.waitUntil(() -> blog.getCommentCount() == 22 && "22".equals(count.getText().toString()));
    }

    /** A detail opened without a post says so and closes. */
    @Test
    public void detailWithoutPostDataCloses() {
        AppDriver.signUp("13940000041", "nodata", 1);
        BlogDetailActivity detail = Robolectric.buildActivity(BlogDetailActivity.class).setup().get();
        assertEquals("获取详情失败", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    /**
     * Another user's comment shows its banner (face and text) on my dynamics tab, which opens the notices;
     * my dynamics lists my post, the notices show the comment, a notice opens that post in a user's-dynamics list,
     * and delete asks first and then removes the post.
     */
    @Test
    public void myDynamicsNoticesAndDeleteWithConfirmation() throws Exception {
        ChatSupport.acceptTerms();
        UserAccount visitor = ChatSupport.register("13940000052", "visitor", 2);
        String face = AppDriver.await(ApiRepository.uploadAvatar(pictures(1).get(0).getPath()));
        AppDriver.await(ApiRepository.updateUserProfile("visitor", "", 2, face, "", ""));
        UserAccount owner = ChatSupport.register("13940000051", "owner", 1); // the IM is now the owner's
        AppDriver.await(RemoteApi.addBlog("我的第一条", "", "", 0));
        Blog blog = ReplacementServer.state().blogs().get(0);
        MainActivity main = openDynamicsTab();
        View banner = main.findViewById(R.id.ll_news_tips);
        assertEquals(View.GONE, banner.getVisibility());

        ApiRepository.setAccount(visitor); // the visitor's phone comments
        AppDriver.await(RemoteApi.fetchHResultWithTripleB(blog.getId(), "", "不错哦"));
        ApiRepository.setAccount(owner);
        AppDriver.waitUntil(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals("不错哦", ((TextView) banner.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals(face, banner.findViewById(R.id.iv_head).getTag(R.id.tag_glide_img));
        AppDriver.tap(banner);
        assertEquals(BlogNewsActivity.class.getName(), AppDriver.nextStarted(main).getComponent().getClassName());
        assertEquals(View.GONE, banner.getVisibility());

        AppDriver.tap(main, R.id.btn_mine);
        BlogMineActivity mine = Robolectric.buildActivity(BlogMineActivity.class, AppDriver.nextStarted(main)).setup().get();
        rowView(mine, "我的第一条", R.id.tv_delete);

        AppDriver.tap(mine, R.id.iv_title_right);
        BlogNewsActivity news = Robolectric.buildActivity(BlogNewsActivity.class, AppDriver.nextStarted(mine)).setup().get();
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(news).contains("不错哦"));
        AppDriver.tap(itemOf(news, "不错哦"));
        Intent other = AppDriver.waitFor(() -> AppDriver.nextStarted(news));
        BlogOtherActivity otherScreen = Robolectric.buildActivity(BlogOtherActivity.class, other).setup().get();
        assertTrue(AppDriver.visibleTexts(otherScreen).contains("owner的动态"));
        assertTrue(AppDriver.visibleTexts(otherScreen).contains("我的第一条"));

        AppDriver.tap(rowView(mine, "我的第一条", R.id.tv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("该条内容删除后不可恢复，确定删除吗？", ((TextView) confirm.findViewById(R.id.confirm_message)).getText().toString());
        AppDriver.tap(confirm.findViewById(R.id.confirm_ok));
        AppDriver.waitUntil(() -> !AppDriver.visibleTexts(mine).contains("我的第一条"));
        assertEquals(null, ReplacementServer.state().blog(blog.getId()));
    }

    // ---- helpers ----

    private static Blog postAs(String phone, String nick, int gender, String text) {
        AppDriver.signUp(phone, nick, gender);
        AppDriver.await(RemoteApi.addBlog(text, "", "", 0));
        return ReplacementServer.state().blogs().get(0);
    }

    private static MainActivity openDynamicsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.waitUntil(() -> true);
        TabLayout tabs = main.findViewById(R.id.main_bottom_navigation);
        AppDriver.waitUntil(() -> tabs.getTabCount() > 2);
        tabs.getTabAt(2).select();
        AppDriver.waitUntil(() -> main.findViewById(R.id.btn_mine) != null);
        return main;
    }

    /** The view of the given id in the list row that shows the text; waits for the row. */
    private static View rowView(Activity activity, String text, int id) {
        return AppDriver.waitFor(() -> {
            View item = itemOf(activity, text);
            return item == null ? null : item.findViewById(id);
        });
    }

    /** The RecyclerView row (item view) that shows the text, or null. */
    private static View itemOf(Activity activity, String text) {
        TextView tv = find(activity.getWindow().getDecorView(), text);
        View v = tv;
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static List<LocalMedia> pictures(int n) throws Exception {
        List<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("pic" + i, ".jpg");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8 + i, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", f);
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setMimeType("image/jpeg");
            list.add(m);
        }
        return list;
    }

    private static void sleepAndIdle() {
        long end = System.currentTimeMillis() + 1000;
        AppDriver.waitUntil(() -> System.currentTimeMillis() > end);
    }
}
