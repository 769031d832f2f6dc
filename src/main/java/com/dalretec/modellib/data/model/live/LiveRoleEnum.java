package com.dalretec.modellib.data.model.live;

/**
 *角色类型
 * 0:普通用户  1:管理员  10：主播  20：场控 30：主持人
 */
public enum LiveRoleEnum {
    Audience(0, "观众"),
    Manager(1, "管理员"),
    Anchor(10, "主播"),
    /**
     * Declared before Controller, so ordinal order does not follow code order.
     */
    HOST(30, "主持人"),
    Controller(20, "场控");
    public int code;
    public String label;

    LiveRoleEnum(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Scans values() for an equal code. Any code not listed, for example 5, returns Audience, the
     * same result as code 0.
     */
    public static LiveRoleEnum fromCode(int code) {
        for (LiveRoleEnum lre : LiveRoleEnum.values()) {
            if (lre.code == code) {
                return lre;
            }
        }
        return LiveRoleEnum.Audience;
    }
}
