/*
 * Hosts fragments with immersive window flags applied in onPreCreate, and sets no layout of its
 * own.
 */
package com.ads.kuaishou

import android.os.Bundle
import app.support.report.WindowStyler
import com.ads.baidu.FragmentHostActivity

class StatusBarActivity : FragmentHostActivity() {
    override fun onPreCreate(savedInstanceState: Bundle?) {
        WindowStyler.setImmersiveFlags(window)
    }
}
