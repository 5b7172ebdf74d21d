/*
 * Sets up a grid screen by loading a banner into cell1 and filling cells 2 to 6 with child
 * fragments. Each child fragment is looked up in FragmentRegistry by a decoded key and placed with
 * FragmentUtils.replaceFragment on the child fragment manager.
 */
package app.binding.layouts2

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.font.core.FragmentUtils
import app.font.binding.layout.GridFontBinding
import app.ui.base.BaseFragment
import fragment.registry.FragmentRegistry
import com.nativedecode.NativeDecoder.Base64Decoder
import app.weather.ui.speech.WeatherViewModel
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

class FontTabsFragment : BaseFragment<GridFontBinding, WeatherViewModel>(
    R.layout.feb
) {

    /**
     * The view model is scoped to the activity, so fragments in the same activity share one
     * instance.
     */
    override fun createViewModel(): WeatherViewModel = ViewModelProvider(requireActivity()).get(
        WeatherViewModel::class.java)

    override fun initViews() {
        val b = binding
        // Once the banner is loaded, push its container down by 16dp
        loadBannerAd(lifecycle, b.cell1, 1) {
            (b.cell1.layoutParams as ViewGroup.MarginLayoutParams).topMargin = (16 * FragmentUtils.getApplication().resources.displayMetrics.density + 0.5f).toInt()
        }

        // When the registry returns null, that cell is left untouched.
        FragmentRegistry.createFragment(Base64Decoder.decode(byteArrayOf(), 173))?.let { FragmentUtils.replaceFragment( childFragmentManager, b.cell4.id, it ) }

        FragmentRegistry.createFragment(Base64Decoder.decode(byteArrayOf(), 88))?.let { FragmentUtils.replaceFragment( childFragmentManager, b.cell3.id, it ) }

        FragmentRegistry.createFragment(Base64Decoder.decode(byteArrayOf(), 204))?.let { FragmentUtils.replaceFragment( childFragmentManager, b.cell2.id, it ) }

        FragmentRegistry.createFragment(Base64Decoder.decode(byteArrayOf(), 228))?.let { FragmentUtils.replaceFragment( childFragmentManager, b.cell5.id, it ) }

        FragmentRegistry.createFragment(NativeDecoder.decodeToString(byteArrayOf(), 251))?.let { FragmentUtils.replaceFragment( childFragmentManager, b.cell6.id, it ) }

    }
}
