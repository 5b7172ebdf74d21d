package com.qq.e;

/**
 * Holds constant int resource ids for two animations.
 */
public final class anim {

    public static final int slide_right_in = 2130772066;
    public static final int slide_up = 2130772067;
}
