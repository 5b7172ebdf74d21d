package com.app.view

/**
 * The main screen calls these two when the ad SDK is ready, with a page name on create and on destroy.
 * No file of the tree tells what they do, so they do no work.
 */
object dgqdwlyhw {
    @JvmStatic
    fun bRFqJPxXSxizMd(name: String) {
    }

    @JvmStatic
    fun CEWvAMAILbgOVbpFKWmN(name: String) {
    }
}
