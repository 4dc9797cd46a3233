// Stand-in for banner 1.4.x's OnBannerListener (only 2.x is served, with another API).
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
