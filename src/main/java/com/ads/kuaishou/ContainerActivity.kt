/*
 * Hosts a single fragment in an activity. The fragment comes first from a shared expiring cache,
 * and otherwise is built by reflection from a class name in this activity's manifest meta-data.
 * The lookup runs inside the shouldCreateContent hook, and onCreate places whatever fragment was
 * found into containerId. Back presses and the toolbar's navigation button share one handler,
 * which pops the fragment back stack or finishes the activity.
 */
package com.ads.kuaishou

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.cache.async.ExpiringCache
import app.base.ui2.BaseActivity
import app.log2.Log2
import com.nativedecode.NativeDecoder.Base64Decoder
import com.yzs.phonefont.R

open class ContainerActivity : BaseActivity() {
    /**
     * Set only by loadFragment; null means neither the cache nor the meta-data produced a
     * fragment.
     */
    var currentFragment: Fragment? = null
        private set
    /**
     * Public and mutable, so it can point somewhere other than the window's content view before
     * onCreate commits the fragment.
     */
    var containerId = android.R.id.content

    override fun shouldCreateContent(): Boolean {
        loadFragment()
        // Content is created only when a fragment was resolved.
        return currentFragment != null
    }

    private fun loadFragment() {
        ExpiringCache.getInstance()
        val cache = ExpiringCache.getInstance()
        // The safe cast gives null when the cached value is missing or is not a Fragment, which
        // sends control to the meta-data path.
        currentFragment = cache.get(Base64Decoder.decode(byteArrayOf(), 74)) as? Fragment
        if (currentFragment == null) {
            var logger = Base64Decoder.decode(byteArrayOf(), 198)
            val startTime = System.currentTimeMillis()
            var info: ActivityInfo? = null
            try {
                // Looks up this exact class's manifest entry with meta-data; any exception is
                // swallowed and leaves info null.
                info = packageManager.getActivityInfo(
                    ComponentName(this, javaClass),
                    PackageManager.GET_META_DATA
                )
            } catch (e: Exception) {
            }
            val fragmentName: String? = info?.metaData?.getString(Base64Decoder.decode(byteArrayOf(), 90))
            // A null or empty name yields no fragment; otherwise the class needs a public
            // no-argument constructor and must be a Fragment, or the result is null.
            val fragment = if (fragmentName.isNullOrEmpty()) null else {
                try {
                    Class.forName(fragmentName).getConstructor().newInstance() as? Fragment
                } catch (e: Exception) {
                    null
                }
            }
            currentFragment = fragment
            // The timing covers the manifest lookup and reflective construction and is written
            // only to the debug log.
            val elapsed = System.currentTimeMillis() - startTime
            Log2.getLoggerFor(Base64Decoder.decode(byteArrayOf(), 196)).debug(
                "[$logger${Base64Decoder.decode(byteArrayOf(), 20)}$elapsed${Base64Decoder.decode(byteArrayOf(), 66)}"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Toolbar>(R.id.fwl)?.setNavigationOnClickListener {
            popBackOrFinish()
        }
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBackOrFinish()
            }
        })
        // isEnabled comes from the base class; when it is false the screen closes and no fragment
        // is attached.
        if (!isEnabled) {
            closeScreen()
        } else {
            currentFragment?.let { fragment ->
                val manager = supportFragmentManager
                val transaction = manager.beginTransaction()
                // Replace removes whatever the container held, and the class-name tag lets the
                // fragment be found again by tag.
                transaction.replace(containerId, fragment, fragment.javaClass.name)
                transaction.commit()
            }
        }
    }

    override fun initContent() {
    }

    private fun popBackOrFinish() {
        // Popping the back stack takes priority; the activity finishes only when no entries
        // remain.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        finish()
    }

    companion object {
        @JvmField
        val hostKey = Base64Decoder.decode(byteArrayOf(), 80)
        @JvmField
        val argKey = Base64Decoder.decode(byteArrayOf(), 12)
    }
}
