// Stand-in for youth Banner v1 (com.youth.banner): click on a banner page, with its index in the image list.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
