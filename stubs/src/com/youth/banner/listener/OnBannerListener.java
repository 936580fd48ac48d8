/* Stand-in for the youth Banner library, which no registry serves: told which image of a banner
 * was tapped. */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
