/*
 * Resolves a router path from the launch extras into a fragment and shows it in a container, or
 * backs out when no fragment results. initContent reads the path, forwards the remaining extras to
 * the router, and hands any Fragment result to FragmentNavigationHelper together with
 * getContainerId. Otherwise click2back either pops the back stack or finishes the activity.
 * findCachedView keeps view lookups in viewCache3, and clearViewCache empties that map.
 */
package com.ads.baidu

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.ui2.BaseActivity
import com.nativedecode.NativeDecoder.StringDecoder
import app.router.RouterHolder as Router
import app.support.report.FragmentNavigationHelper
import app.support.report.LogUtil
import app.support.report.WindowStyler
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

open class FragmentHostActivity : BaseActivity() {

    /**
     * Maps view ids to views already found by findCachedView. Only successful lookups are stored,
     * so a missing id is searched again on every call.
     */
    @JvmField
    val viewCache3 = mutableMapOf<Int, View>()

    override fun onPreCreate(savedInstanceState: Bundle?) {
        WindowStyler.applyTransparentStatusBar(window)
        val toolbar = findViewById<Toolbar>(R.id.fwl)
    }

    override fun clearViewCache() {
        viewCache3.clear()
    }

    override fun initContent() {
        val bundle = intent.extras
        // Stays null unless a path is present and the router returns a Fragment. A null here leads
        // to click2back below.
        var fragment: Fragment? = null
        if (bundle == null) {
            LogUtil.info(NativeDecoder.decode(byteArrayOf(), 33), StringDecoder.decode(byteArrayOf(), 44))
        } else {
            val path = bundle.getString(StringDecoder.decode(byteArrayOf(), 229))
            if (path != null) {
                LogUtil.warn(StringDecoder.decode(byteArrayOf(), 7), StringDecoder.decode(byteArrayOf(), 169) + path)

                // Drops one key from the extras before the bundle is forwarded with the route.
                bundle.remove(NativeDecoder.decode(byteArrayOf(), 153))
                val router = Router.getInstance()
                // The safe cast turns any navigation result that is not a Fragment into null
                // instead of throwing.
                fragment = router.build(path).with(bundle).navigation() as? Fragment
            } else {
                LogUtil.info(NativeDecoder.decode(byteArrayOf(), 236), NativeDecoder.decode(byteArrayOf(), 217))
            }
        }
        LogUtil.warn(StringDecoder.decode(byteArrayOf(), 2), StringDecoder.decode(byteArrayOf(), 211) + fragment)

        if (fragment != null) {
            val fm = supportFragmentManager
            FragmentNavigationHelper.showFragment(fm, fragment, getContainerId())
        } else {
            // With nothing to show, the host leaves. For example, with two back-stack entries one
            // is popped, and with zero the activity finishes.
            click2back()
        }
    }

    /**
     * 带缓存的 findViewById，减少重复查找。
     */
    override fun <T : View> findCachedView(id: Int): T? {
        // The first call for an id runs findViewById and caches a hit. Later calls return the
        // cached view without searching the hierarchy.
        val cache = viewCache3
        var view = cache[id]
        if (view == null) {
            view = findViewById(id)
            if (view == null) {
                return null
            }
            cache[id] = view
        }
        // The cast is unchecked. Requesting the wrong T compiles, and it fails only where the
        // caller uses the view.
        @Suppress("UNCHECKED_CAST")
        return view as T?
    }

    /**
     * Defaults to the window's content root. Subclasses override it to place the fragment
     * elsewhere.
     */
    open fun getContainerId(): Int = android.R.id.content

    fun click2back() {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    companion object {
        @JvmField
        val TAG: String = NativeDecoder.decode(byteArrayOf(), 139)
    }
}
