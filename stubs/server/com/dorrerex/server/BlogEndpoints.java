// Part of the replacement backend (stands in for the app's servers, which can't be had): dynamics (blog
// posts): publish, feeds by tab (hot / new / follow / one user's), detail, praise, comments and replies,
// delete, the count of new posts of followed users and the comments/praises others left on one's own posts
// (a new comment is also told to the post's owner over the IM, as a TOOLTIP_DOT notice).
// Posts and comments between users where one blocked the other are not shown to each other. A locked post's
// pictures are paid content: other users see them only after unlocking, which costs UNLOCK_GOLD coins (the
// owner earns half as points) and lasts.
package com.dorrerex.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BlogEndpoints {
    static final int UNLOCK_GOLD = 10;
    private BlogEndpoints() {
    }

    static void register(ReplacementServer s) {
        ServerState st = s.st();

        s.api("/nearby/blogs/add.php", req -> {
            Account me = s.user(req);
            String description = req.text("description").trim();
            List<String> pictures = pictures(req.text("pictures"));
            String video = req.text("video_url").trim();
            if (description.isEmpty() && pictures.isEmpty() && video.isEmpty()) {
                throw new ApiException(ApiException.BAD_PARAM, "内容不能为空");
            }
            if (description.length() > 1000) throw new ApiException(ApiException.BAD_PARAM, "内容过长");
            if (pictures.size() > 9) throw new ApiException(ApiException.BAD_PARAM, "最多9张图片");
            int locked = req.intParam("locked", 0) == 1 ? 1 : 0;
            Blog b = st.addBlog(me.userId, description, pictures, video, locked);
            ReplacementServer.log("blog " + b.id + " by " + me.userId);
            return new LinkedHashMap<>();
        });

        s.api("/nearby/blogs.php", req -> {
            Account me = s.user(req);
            String tab = req.text("tab");
            String userId = req.text("userid");
            synchronized (st) {
                List<Blog> list = new ArrayList<>();
                for (Blog b : st.blogs()) {
                    Account owner = st.account(b.ownerId);
                    if (owner == null || !visible(me, owner)) continue;
                    if (!userId.isEmpty()) {
                        if (b.ownerId.equals(userId)) list.add(b);
                    } else if (tab.equals("follow")) {
                        if (me.following.containsKey(b.ownerId)) list.add(b);
                    } else if (tab.equals("myblog")) {
                        if (b.ownerId.equals(me.userId)) list.add(b);
                    } else {
                        list.add(b);
                    }
                }
                if (userId.isEmpty() && tab.equals("hot")) {
                    list.sort((x, y) -> Integer.compare(y.praises.size() + y.comments.size(), x.praises.size() + x.comments.size()));
                }
                if (userId.isEmpty() && tab.equals("follow") && req.intParam("offset", 0) == 0) {
                    me.followFeedReadAt = System.currentTimeMillis();
                }
                List<Map<String, Object>> blogs = new ArrayList<>();
                for (Blog b : SocialEndpoints.page(list, req)) blogs.add(blogJson(st, b, me, 3));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("blogs", blogs);
                return m;
            }
        });

        s.api("/nearby/blogs/detail.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                Blog b = visibleBlog(st, me, req.text("blogid"));
                b.views++;
                return wrap(blogJson(st, b, me, Integer.MAX_VALUE));
            }
        });

        s.api("/nearby/blogs/unlock.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                Blog b = visibleBlog(st, me, req.text("blogid"));
                if (b.locked == 1 && !b.ownerId.equals(me.userId) && !b.unlockedBy.contains(me.userId)) {
                    if (me.gold < UNLOCK_GOLD) throw new ApiException(ApiException.RECHARGE, "金币不足，请先充值");
                    Account owner = st.account(b.ownerId);
                    st.addGold(me, -UNLOCK_GOLD, "解锁动态");
                    st.addPoints(owner, (int) (UNLOCK_GOLD * MoneyEndpoints.EARN_SHARE), "动态被解锁");
                    b.unlockedBy.add(me.userId);
                }
                return wrap(blogJson(st, b, me, Integer.MAX_VALUE));
            }
        });

        // praising again takes the praise back
        s.api("/nearby/blogs/praise.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                Blog b = visibleBlog(st, me, req.text("blogid"));
                if (b.praises.remove(me.userId) == null) b.praises.put(me.userId, System.currentTimeMillis());
            }
            return new LinkedHashMap<>();
        });

        s.api("/nearby/blogs/comments.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                Blog b = visibleBlog(st, me, req.text("blogid"));
                List<Map<String, Object>> out = new ArrayList<>();
                for (Blog.Comment c : SocialEndpoints.page(visibleComments(st, b, me), req)) out.add(commentJson(st, b, c));
                return out;
            }
        });

        s.api("/nearby/blogs/add_comments.php", req -> {
            Account me = s.user(req);
            String content = req.text("content").trim();
            if (content.isEmpty()) throw new ApiException(ApiException.BAD_PARAM, "评论不能为空");
            if (content.length() > 500) throw new ApiException(ApiException.BAD_PARAM, "评论过长");
            Blog b;
            Map<String, Object> tip;
            synchronized (st) {
                b = visibleBlog(st, me, req.text("blogid"));
                Blog.Comment replyTo = null;
                String replyId = req.text("replyto_id");
                if (!replyId.isEmpty() && !"0".equals(replyId)) {
                    for (Blog.Comment c : b.comments) {
                        if (c.id.equals(replyId)) replyTo = c;
                    }
                    if (replyTo == null) throw new ApiException(ApiException.BAD_PARAM, "回复的评论不存在");
                    Account replied = st.account(replyTo.userId);
                    if (replied != null && replied.blacklist.contains(me.userId)) {
                        throw new ApiException(ApiException.BLOCKED, "对方已将你拉黑");
                    }
                }
                b.comments.add(new Blog.Comment(st.newCommentId(), me.userId, content, replyTo, b.comments.size() + 1));
                if (b.ownerId.equals(me.userId)) return new LinkedHashMap<>();
                tip = new LinkedHashMap<>();
                tip.put("cmd", "TOOLTIP_DOT");
                tip.put("position", "blog_comment");
                tip.put("avatar", me.avatar);
                tip.put("nickname", me.nickname);
                tip.put("content", content);
                tip.put("number", unreadComments(st, st.account(b.ownerId)));
            }
            ImHook.send(st, ImHook.SYSTEM, b.ownerId, tip);
            return new LinkedHashMap<>();
        });

        s.api("/nearby/blogs/delete.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                Blog b = st.blog(req.text("blogid"));
                if (b == null) throw new ApiException(ApiException.BAD_PARAM, "动态不存在");
                if (!b.ownerId.equals(me.userId)) throw new ApiException(ApiException.FORBIDDEN, "只能删除自己的动态");
                st.removeBlog(b.id);
            }
            return new LinkedHashMap<>();
        });

        s.api("/nearby/blogs/new_blogs", req -> {
            Account me = s.user(req);
            synchronized (st) {
                int n = 0;
                for (Blog b : st.blogs()) {
                    if (me.following.containsKey(b.ownerId) && b.time > me.followFeedReadAt) n++;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("number", n);
                return m;
            }
        });

        s.api("/nearby/blogs/new_comments.php", req -> {
            Account me = s.user(req);
            synchronized (st) {
                if (req.intParam("offset", 0) == 0) me.newsReadAt = System.currentTimeMillis();
                List<Object[]> events = new ArrayList<>(); // {time, userId, blog, text}
                for (Blog b : st.blogs()) {
                    if (!b.ownerId.equals(me.userId)) continue;
                    for (Blog.Comment c : b.comments) {
                        if (!c.userId.equals(me.userId)) events.add(new Object[]{c.time, c.userId, b, c.content});
                    }
                    for (Map.Entry<String, Long> p : b.praises.entrySet()) {
                        if (!p.getKey().equals(me.userId)) events.add(new Object[]{p.getValue(), p.getKey(), b, "赞了你的动态"});
                    }
                }
                events.sort((x, y) -> Long.compare((Long) y[0], (Long) x[0]));
                List<Map<String, Object>> out = new ArrayList<>();
                for (Object[] e : SocialEndpoints.page(events, req)) {
                    Account who = st.account((String) e[1]);
                    Blog b = (Blog) e[2];
                    if (who == null || me.blacklist.contains(who.userId)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("userid", who.userId);
                    m.put("nickname", who.nickname);
                    m.put("avatar", who.avatar);
                    m.put("blogid", b.id);
                    m.put("time", date((Long) e[0]));
                    m.put("msg", e[3]);
                    m.put("video_url", b.videoUrl);
                    m.put("picturelist", b.pictures);
                    out.add(m);
                }
                return out;
            }
        });
    }

    /** Whether viewer and owner see each other's posts (neither blocked the other). */
    private static boolean visible(Account viewer, Account owner) {
        return !viewer.blacklist.contains(owner.userId) && !owner.blacklist.contains(viewer.userId);
    }

    /** Comments others left on the owner's posts since the owner last read its notices. */
    private static int unreadComments(ServerState st, Account owner) {
        int n = 0;
        for (Blog b : st.blogs()) {
            if (!b.ownerId.equals(owner.userId)) continue;
            for (Blog.Comment c : b.comments) {
                if (!c.userId.equals(owner.userId) && c.time > owner.newsReadAt) n++;
            }
        }
        return n;
    }

    private static Blog visibleBlog(ServerState st, Account me, String id) throws ApiException {
        Blog b = st.blog(id);
        Account owner = b == null ? null : st.account(b.ownerId);
        if (b == null || owner == null) throw new ApiException(ApiException.BAD_PARAM, "动态不存在或已删除");
        if (!visible(me, owner)) throw new ApiException(ApiException.BLOCKED, "对方已将你拉黑");
        return b;
    }

    private static List<Blog.Comment> visibleComments(ServerState st, Blog b, Account me) {
        List<Blog.Comment> list = new ArrayList<>();
        for (Blog.Comment c : b.comments) {
            Account a = st.account(c.userId);
            if (a != null && visible(me, a)) list.add(c);
        }
        return list;
    }

    private static List<String> pictures(String s) {
        String t = s.trim();
        if (t.startsWith("[")) t = t.substring(1, t.endsWith("]") ? t.length() - 1 : t.length());
        List<String> out = new ArrayList<>();
        for (String p : Arrays.asList(t.split(","))) {
            p = p.trim().replace("\"", "");
            if (!p.isEmpty()) out.add(p);
        }
        return out;
    }

    private static Map<String, Object> wrap(Map<String, Object> blog) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("blog", blog);
        return m;
    }

    /** A post as the viewer sees it (DynamicModel names), with up to maxComments comments. */
    private static Map<String, Object> blogJson(ServerState st, Blog b, Account viewer, int maxComments) {
        Account owner = st.account(b.ownerId);
        boolean hidden = b.locked == 1 && !b.ownerId.equals(viewer.userId) && !b.unlockedBy.contains(viewer.userId);
        List<Blog.Comment> comments = visibleComments(st, b, viewer);
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Blog.Comment c : comments.subList(0, Math.min(maxComments, comments.size()))) shown.add(commentJson(st, b, c));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("blogid", b.id);
        m.put("userid", owner.userId);
        m.put("username", owner.userId);
        m.put("nickname", owner.nickname);
        m.put("avatar", owner.avatar);
        m.put("gender", owner.gender);
        m.put("age", String.valueOf(owner.age()));
        m.put("vip", "0");
        m.put("city", owner.city);
        m.put("description", b.description);
        m.put("picturelist", hidden ? new ArrayList<String>() : b.pictures);
        m.put("pictures", hidden ? "" : String.join(",", b.pictures));
        m.put("video_url", hidden ? "" : b.videoUrl);
        m.put("video_time", 0);
        m.put("locked", b.locked);
        m.put("lasttime", date(b.time));
        m.put("praises", b.praises.size());
        m.put("praised", b.praises.containsKey(viewer.userId) ? 1 : 0);
        m.put("views", String.valueOf(b.views));
        m.put("shares", 0);
        m.put("comments", String.valueOf(comments.size()));
        m.put("blog_comment", shown);
        m.put("isfollowed", viewer.following.containsKey(owner.userId) ? 1 : 0);
        m.put("accept_av", "1");
        m.put("video_rate_text", "");
        m.put("tags", new ArrayList<>());
        return m;
    }

    private static Map<String, Object> commentJson(ServerState st, Blog b, Blog.Comment c) {
        Account a = st.account(c.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("userid", c.userId);
        m.put("username", c.userId);
        m.put("nickname", a == null ? "" : a.nickname);
        m.put("gender", a == null ? 0 : a.gender);
        m.put("age", a == null ? "0" : String.valueOf(a.age()));
        m.put("avatar", a == null ? "" : a.avatar);
        m.put("blog_id", b.id);
        m.put("replyto_id", c.replyTo == null ? "0" : c.replyTo.id);
        m.put("content", c.content);
        m.put("floor", String.valueOf(c.floor));
        m.put("dateline", date(c.time));
        m.put("ispraises", "0");
        m.put("praises_num", "0");
        if (c.replyTo != null) {
            Account r = st.account(c.replyTo.userId);
            m.put("replyto_content", c.replyTo.content);
            m.put("replyto_floor", String.valueOf(c.replyTo.floor));
            m.put("replyto_userid", c.replyTo.userId);
            m.put("replyto_nickname", r == null ? "" : r.nickname);
            m.put("replyto_dateline", date(c.replyTo.time));
        }
        m.put("vip", "0");
        m.put("tags", new ArrayList<>());
        return m;
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }
}
