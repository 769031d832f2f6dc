/*
 * Keeps the community notification state for the current user (the latest comment notice and a
 * focus count fetched from the server) in memory and in preferences, and reports a combined badge
 * total. load reads both values from preferences under keys built from the profile's user name.
 * onMessage routes an incoming tooltip either to a remote count fetch or to storing the comment
 * notice. Every change ends in notifyCount, which sums the notice's number and, when asked, the
 * focus count, and calls the count listener only when the sum changes. release detaches the
 * listeners and makes onMessage and the clear methods return early until load runs again.
 */
package com.dorrerex.yl.module.blogs;

import android.text.TextUtils;

import com.dorrerex.apppublicmodule.msg.custommsg.ToolTipsMsg;
import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.dynamic.NumberInfo;
import com.dalretec.modellib.net.response.DisposableObserver;

/**
 * 社区最新动态,最新评论等消息的集合
 */

public class BlogMessageManager {

    /**
     * Lazily created shared manager; release sets it to null, so the next getInstance builds a
     * fresh manager with empty state.
     */
    private static BlogMessageManager instance;

    /**
     * Keys get the user name appended so each account keeps its own stored values, e.g. user name
     * "abc" gives "blogNewsabc".
     */
    private static final String newsKeyFormat = "blogNews%s";
    private static final String focusKeyFormat = "blogFocus%s";

    private String userId;
    private ToolTipsMsg latestNews;
    private int focusCount;
    private CountListener countListener;
    private MessageListener messageListener;

    /**
     * Last total sent to the count listener; notifyCount compares against it to drop repeats, and
     * because it starts at 0 a first total of 0 is never reported.
     */
    private int lastTotal = 0;

    private boolean released = false;

    public static BlogMessageManager getInstance() {
        if (instance == null) {
            instance = new BlogMessageManager();
        }
        return instance;
    }

    /**
     * Call before onMessage and the clear methods, since they build preference keys from userId;
     * with no profile it returns early and leaves userId, the cached values and released
     * unchanged.
     */
    public BlogMessageManager load() {
        UserProfile profile = ApiRepository.getProfile();
        if (profile == null) return this;
        this.userId = profile.getUserName();
        String json = PropertiesUtil.getInstance().getString(String.format(newsKeyFormat, userId), "");
        focusCount = PropertiesUtil.getInstance().getInt(String.format(focusKeyFormat, userId), 0);
        if (!TextUtils.isEmpty(json)) {
            latestNews = GsonUtils.fromJson(json, ToolTipsMsg.class);
        }
        released = false;
        return this;
    }

    public int getFocusCount() {
        return focusCount;
    }

    public void setCountListener(CountListener listener) {
        this.countListener = listener;
        // Replays the last reported total at once, then notifyCount may report the combined total if
        // it differs from the last one.
        if (lastTotal != 0 && listener != null) {
            listener.onCount(lastTotal);
        }
        notifyCount(true);
    }

    /**
     * Replays the cached notice and a non-zero focus count so a late listener still shows earlier
     * state; the total here always includes focusCount.
     */
    public void setMessageListener(MessageListener listener) {
        this.messageListener = listener;
        if (latestNews != null && listener != null) {
            listener.onNews(latestNews);
        }
        if (focusCount != 0 && listener != null) {
            listener.onFocusCount(focusCount);
        }
        notifyCount(true);
    }

    public void onMessage(ToolTipsMsg message) {
        if (message == null || released) return;
        // "new_blogs" messages trigger a server fetch of the focus count, "blog_comment" messages
        // replace the stored notice, and any other position is ignored.
        if ("new_blogs".equals(message.position)) {
            requestFocusCount();
        } else if ("blog_comment".equals(message.position)) {
            latestNews = message;
            if (messageListener != null) {
                messageListener.onNews(message);
            }
            // Stored as JSON so that load can rebuild the notice after a restart.
            PropertiesUtil.getInstance().putString(String.format(newsKeyFormat, userId), GsonUtils.toJson(latestNews));
            notifyCount(true);
        }
    }

    private void requestFocusCount() {
        RemoteApi.fetchDynamicAResult().subscribe(new DisposableObserver<NumberInfo>() {

            @Override
            public void onSuccess(NumberInfo data) {
                super.onSuccess(data);
                if (data != null) {
                    focusCount = data.number;
                    boolean handled = false;
                    if (messageListener != null) {
                        // The listener's answer decides whether focusCount joins the badge total:
                        // with notice number 2 and focus count 5, true gives 7, while false or no
                        // listener gives 2.
                        handled = messageListener.onFocusCount(focusCount);
                    }
                    PropertiesUtil.getInstance().putInt(String.format(focusKeyFormat, userId), focusCount);
                    notifyCount(handled);
                }
            }

            // Fetch errors are dropped and focusCount keeps its previous value.
            @Override
            public void onErrorMessage(String msg) {

            }
        });
    }

    public void clearFocusCount() {
        if (released) return;
        focusCount = 0;
        PropertiesUtil.getInstance().putInt(String.format(focusKeyFormat, userId), focusCount);
        notifyCount(true);
    }

    public void clearLatestNews() {
        if (released) return;
        latestNews = null;
        // load treats the empty string as no stored notice.
        PropertiesUtil.getInstance().putString(String.format(newsKeyFormat, userId), "");
        notifyCount(true);
    }

    /**
     * Worked case: notice number 3, focus count 4 and addFocus true give 7; if lastTotal is
     * already 7 nothing is sent. lastTotal updates even without a listener, so setCountListener
     * can replay it later.
     */
    private void notifyCount(boolean addFocus) {
        int result = 0;
        if (latestNews != null) result += latestNews.number;
        if (addFocus) result += focusCount;
        if (result == lastTotal) return;
        lastTotal = result;
        if (null != countListener) {
            countListener.onCount(result);
        }
    }



    /**
     * Clears the shared instance through this reference; this object stays released until load is
     * called on it.
     */
    public void release() {
        this.countListener = null;
        this.messageListener = null;
        this.instance = null;
        this.released = true;
    }

    /**
     * onFocusCount returns whether the focus count should be added to the badge total.
     */
    public interface MessageListener {
        void onNews(ToolTipsMsg message);

        boolean onFocusCount(int count);
    }

    public interface CountListener {
        void onCount(int count);

    }
}
