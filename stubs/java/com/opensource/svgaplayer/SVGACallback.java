// Stand-in for the SVGA player (not served): playback callbacks under the shrunk names the callers
// implement: a() paused, b() finished, c() one loop done and starting again, onStep(frame, percent).
package com.opensource.svgaplayer;

public interface SVGACallback {
    void a();

    void b();

    void c();

    void onStep(int frame, double percentage);
}
