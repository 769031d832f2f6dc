/*
 * Lists four scenes, each tied to a lowercase wire string, and maps a string back to its scene.
 */
package com.dorrerex.apppublicmodule.msg.custommsg;

public enum SceneEnum {
    CHAT("chat"),
    USER_INFO("userinfo"),
    VIDEO("video"),
    AUDIO("audio"),
    ;
    private String value;

    SceneEnum(String value) {
        this.value = value;
    }

    // Falls back to CHAT when no scene matches the given value.
    public static SceneEnum fromValue(String value) {
        SceneEnum[] values = SceneEnum.values();
        for (SceneEnum v : values) {
            // The match is case-sensitive, so "Chat" or a null value matches nothing and ends in
            // the CHAT fallback.
            if (v.getValue().equals(value)) {
                return v;
            }
        }
        return CHAT;
    }

    public String getValue() {
        return value;
    }
}
