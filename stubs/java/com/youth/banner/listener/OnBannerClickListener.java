// Stand-in for youth banner 1.x (not served): click on a page; positions count from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
