/*
 * Holds two int ID constants in a class never instantiated.
 */
package com.norvivel.online;

final class anim {
    public static final int slide_right_in = 0x7f010062; 
    public static final int slide_up       = 0x7f010063;

    private anim() {
    }
}
