// Stand-in for the SVGA player (not served): a parsed animation: its source name and timing.
// Nothing is decoded, so every animation gets FRAMES frames at FPS frames a second.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public static final int FPS = 20;
    public static final int FRAMES = 40;

    private final String source;

    SVGAVideoEntity(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return FRAMES;
    }
}
