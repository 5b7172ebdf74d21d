package app.pager.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.pager.model.TabItem
import com.nativedecode.NativeDecoder.oOO0ooOo

class TabPagerAdapter(
  fm: FragmentManager,
  lifecycle: Lifecycle,
) : FragmentStateAdapter(fm, lifecycle) {
  val items: ArrayList<TabItem> = ArrayList()

  /**
   * Arguments handed to every created fragment; when null, a new bundle
   * carrying the item's tag is used instead.
   */
  var savedArgs: Bundle? = null

  /**
   * @return the current item count.
   */
  override fun getItemCount(): Int = items.size

  override fun createFragment(position: Int): Fragment {
    val item = items.get(position)
    val fragment = item.fragment!!
    val args = savedArgs ?: Bundle().apply {
      putString(
        oOO0ooOo.oOO0ooOo(byteArrayOf(), 169),
        item.tag
      )
    }
    return fragment.apply { arguments = args }
  }
}
