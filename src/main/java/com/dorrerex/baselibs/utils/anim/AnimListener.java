package com.dorrerex.baselibs.utils.anim;

/**
 * Progress of a frame-by-frame gift animation.
 */
public interface AnimListener {

    void onFrameIndexChanged(int giftId);

    void onFrameSequenceEnd(int giftId);
}
