/*
 * Hosts two router-built fragments, stacked in top and bottom containers, using launch parameters
 * read from the shared ExpiringCache. onCreate reads those parameters and finishes at once if they
 * are absent or not LaunchParams. Otherwise it lets them fill their request from this activity,
 * stores them back under a second key, then builds and shows both fragments. Activity results are
 * passed on to a lazily created WebViewModel.
 */
package com.ixletro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.base.ui2.BaseActivity
import app.base.ui2.BaseViewModelFragment
import app.cache.async.ExpiringCache
import com.nativedecode.NativeDecoder.Base64Decoder
import app.router.RouterHolder
import app.ui.container.WebViewModel
import app.ui.container.WebViewNavigator
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import kotlin.jvm.JvmField

class MainActivity : BaseActivity() {

    @JvmField var enabled2: Boolean = false

    @JvmField var viewCache10: MutableMap<Int, View> = LinkedHashMap()

    private val containerTopId = R.id.x42
    private val containerBottomId = R.id.w4r

    @JvmField var pageTitle: String = ""

    @JvmField var pageSubtitle: String = ""

    @JvmField var tag: String = ""

    @JvmField var routeKey: String = Base64Decoder.decode(byteArrayOf(), 6)

    /**
     * Created on first use, which in this class is onActivityResult; NewInstanceFactory needs
     * WebViewModel to have a no-argument constructor.
     */
    private val viewModel2 by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewModel::class.java)
    }

    override fun clearViewCache() {
        viewCache10.clear()
    }

    override fun initContent() {
        setContentView(R.layout.qez)
    }

    /**
     * Only found views are cached: when findViewById gives null, the lambda returns null from the
     * whole function, so nothing is stored and a later call searches again.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findCachedView(id: Int): T? =
        viewCache10.getOrPut(id) { findViewById<View>(id) ?: return null } as T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val container = ExpiringCache.Holder
        container.getInstance()
        val launchParams = container.getInstance().get(NativeDecoder.decodeToString(byteArrayOf(), 67))
            as? WebViewNavigator.LaunchParams
        // Without launch parameters there is nothing to show, so the activity closes before any
        // fragment is built.
        if (launchParams == null) { finish(); return }

        launchParams.fillRequest(this)
        container.getInstance().put(
            Base64Decoder.decode(byteArrayOf(), 131),
            launchParams
        )
        val topFragment = RouterHolder.Router.instance()
            .build(NativeDecoder.decodeToString(byteArrayOf(), 211)).navigation()
            as BaseViewModelFragment

        val bottomFragment = RouterHolder.Router.instance()
            .build(Base64Decoder.decode(byteArrayOf(), 71)).navigation()
            as BaseViewModelFragment

        showFragment(topFragment, containerTopId)
        showFragment(bottomFragment, containerBottomId)
    }

    private fun showFragment(fragment: BaseViewModelFragment, containerId: Int) {
        supportFragmentManager.beginTransaction().apply {
            // replace removes whatever fragment the container already holds, so after the activity
            // is recreated the new fragment takes its place instead of being stacked on it.
            replace(containerId, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel2.onActivityResult(requestCode, resultCode, data)
    }
}
