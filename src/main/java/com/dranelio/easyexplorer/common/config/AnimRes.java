/*
 * Holds animation resource ids as constants: a right-to-left slide-in and an alpha fade-out.
 */
package com.dranelio.easyexplorer.common.config;

import com.dranelio.easyexplorer.common.R;

public class AnimRes {
    public final static int ANIM_IN_RIGHT_TO_LEFT = R.anim.in_right2left;
    public final static int ANIM_OUT_ALPHA = R.anim.out_alpha_120;
}
