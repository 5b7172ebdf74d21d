/*
 * Hosts fragments inside a data-bound layout whose toolbar acts as back button and mirrors the
 * activity title.
 */
package com.ads.kuaishou

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.module.ui.databinding.AdError2
import app.support.report.WindowStyler
import com.ads.baidu.FragmentHostActivity
import com.yzs.phonefont.R

class DataBindingActivity : FragmentHostActivity() {
    private lateinit var binding: AdError2

    override fun onPreCreate(savedInstanceState: Bundle?) {
        // binding is assigned here, so getContainerId and both setTitle overrides depend on
        // onPreCreate having run; calling them earlier throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, R.layout.ksu)
        WindowStyler.applyTransparentStatusBar(window)
        binding.appBar.toolbar.setNavigationOnClickListener { view ->
            onBackPressed()
        }
    }

    override fun getContainerId(): Int = binding.container.id

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.appBar.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.appBar.toolbar.setTitle(titleId)
    }
}
