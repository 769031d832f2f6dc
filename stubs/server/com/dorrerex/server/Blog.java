// Part of the replacement backend (stands in for the app's servers, which can't be had): one dynamic (blog
// post) with its comments and praises, as the server keeps it.
package com.dorrerex.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Blog {
    static final class Comment {
        final String id;
        final String userId;
        final String content;
        final Comment replyTo;
        final long time = System.currentTimeMillis();
        final int floor;

        Comment(String id, String userId, String content, Comment replyTo, int floor) {
            this.id = id;
            this.userId = userId;
            this.content = content;
            this.replyTo = replyTo;
            this.floor = floor;
        }
    }

    final String id;
    final String ownerId;
    final String description;
    final List<String> pictures;
    final String videoUrl;
    final int locked;
    final long time = System.currentTimeMillis();
    int views;
    final List<Comment> comments = new ArrayList<>();
    /** Who paid to see its locked pictures. */
    final java.util.Set<String> unlockedBy = new java.util.HashSet<>();
    /** Who praised it, and when. */
    final Map<String, Long> praises = new LinkedHashMap<>();

    Blog(String id, String ownerId, String description, List<String> pictures, String videoUrl, int locked) {
        this.id = id;
        this.ownerId = ownerId;
        this.description = description;
        this.pictures = pictures;
        this.videoUrl = videoUrl;
        this.locked = locked;
    }

    public String getId() {
        return id;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getDescription() {
        return description;
    }

    public int getCommentCount() {
        return comments.size();
    }

    /** The text of the comment the index-th comment answers, or null. */
    public String getReplyToContent(int index) {
        Comment replyTo = comments.get(index).replyTo;
        return replyTo == null ? null : replyTo.content;
    }

    public int getPraiseCount() {
        return praises.size();
    }
}
