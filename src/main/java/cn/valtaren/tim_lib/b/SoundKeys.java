/*
 * Defines two constant string keys that identify sounds by name.
 */
package cn.valtaren.tim_lib.b;

public interface SoundKeys {
    //新消息
    String newMsgKey = "NEW_MSG";
    String avRingKey = "AV_RING";
}
