// Stand-in for youth banner 1.x (not served), under the shrunk name the caller uses: click on a
// page; positions count from 1, as the caller expects.
package com.youth.banner.a;

public interface a_2 {
    void a(int position);
}
