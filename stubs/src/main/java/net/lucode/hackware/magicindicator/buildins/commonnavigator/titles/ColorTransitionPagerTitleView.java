/* Stand-in for MagicIndicator's ColorTransitionPagerTitleView: the SimplePagerTitleView stand-in
   (the colour changes at selection rather than gradually). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
