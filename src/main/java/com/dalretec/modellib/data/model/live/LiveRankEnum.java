/*
 * Each tab has a key and a display title. Either string maps back to a constant by a linear scan
 * over values().
 */
package com.dalretec.modellib.data.model.live;

/**
 * description：直播间排行榜tab类型
 */
public enum LiveRankEnum {
    /**
     * 日榜
     */
    DAILY("daily", "日榜"),
    /**
     * 周榜
     */
    WEEKLY("weekly", "周榜"),
    /**
     * 总榜
     */
    TOTAL("total", "总榜"),
    /**
     * 在线观众
     */
    ONLINE("online", "在线观众"),
    /**
     * 连麦
     */
    LINK("link", "连麦"),
    CLUB("club","俱乐部榜单"),
    CONTROLLER("controller","场控列表");
    private String key;
    private String title;

    LiveRankEnum(String key, String title) {
        this.key = key;
        this.title = title;
    }

    /**
     * Matches case-sensitively with String.equals. A null, unknown or differently cased key such
     * as "Daily" falls through to TOTAL instead of throwing.
     */
    public static LiveRankEnum fromKey(String key) {
        for (LiveRankEnum lre : LiveRankEnum.values()) {
            if (lre.getKey().equals(key)) {
                return lre;
            }
        }
        return TOTAL;
    }

    /**
     * Same fallback as fromKey: a null title, or one not among the seven constants, returns TOTAL.
     */
    public static LiveRankEnum fromTitle(String title) {
        for (LiveRankEnum lre : LiveRankEnum.values()) {
            if (lre.getTitle().equals(title)) {
                return lre;
            }
        }
        return TOTAL;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }
}
