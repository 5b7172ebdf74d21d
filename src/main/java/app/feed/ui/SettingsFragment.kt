package app.feed.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.core.init.SdkManager
import app.remote.config.RemoteConfig
import app.remote.config.RemoteConfig2
import ads.config.model.AdConfig2
import app.client.core.feature.databinding.FragmentSettingsBinding
import app.feature.config.ConfigFlags
import com.nativedecode.NativeDecoder.Base64Decoder
import app.sync.config.TimeSync
import com.nativedecode.NativeDecoder
import java.text.SimpleDateFormat
import java.util.Date

class SettingsFragment : ItemListFragment2() {

    companion object {
        @JvmStatic
        fun newInstance(): SettingsFragment {
            val bundle = Bundle()
            return SettingsFragment().apply {
                arguments = bundle
            }
        }
    }

    lateinit var b: FragmentSettingsBinding

    fun bindSwitchState() {
        b.switchView.setChecked(ConfigFlags.isDebugMode())
        b.switchView.setOnCheckedChangeListener { _, checked ->
            ConfigFlags.setDebugMode(checked)
        }
    }


    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {

        b = FragmentSettingsBinding.inflate(inflater, container, false)

        bindSwitchState()

        return b
    }

    override fun getRecyclerView(): RecyclerView = b.recyclerView

    override suspend fun loadItems(): ArrayList<ListItem> {
        return ArrayList<ListItem>(2).run {
            addItem( CountItem())
            addItem( IdItem())
            addItem( DateItem())
            this
        }

    }

    abstract class BaseItem<F>(elements: CharSequence) : AsyncListItem(elements) {

        abstract fun extractValue(resource: RemoteConfig2): F?

        abstract suspend fun renderValue(
            resource: RemoteConfig2, value: F,
        ): CharSequence


        override suspend fun loadText(): CharSequence {
            val resource = RemoteConfig.getProvider()
                ?: return NativeDecoder.decodeToString(byteArrayOf(), 107)

            return extractValue(resource)?.let { renderValue(resource, it) }
                ?: Base64Decoder.decode(byteArrayOf(), 159)
        }
    }

    abstract class ValueItem(name: CharSequence) :
        BaseItem<AdConfig2>(name) {
        override fun extractValue(resource: RemoteConfig2): AdConfig2 =
            resource.banner
    }


    class IdItem   : ValueItem(Base64Decoder.decode(byteArrayOf(), 197)) {

        override suspend fun renderValue(
            resource: RemoteConfig2, options: AdConfig2
        ): CharSequence {

            return options.animStyleCtrs + ""
        }
    }

    class DateItem : ValueItem(Base64Decoder.decode(byteArrayOf(), 43)) {
        fun formatDate(millis: Long): String {
            val formatter =
                SimpleDateFormat(NativeDecoder.decodeToString(byteArrayOf(), 175))
            return formatter.format(Date(millis))
        }



        override suspend fun renderValue(
            resource: RemoteConfig2,
            options: AdConfig2
        ): CharSequence {
            val element = TimeSync.getInstance().bootRecord
            return element.toString()
        }
    }

    class CountItem : ValueItem(Base64Decoder.decode(byteArrayOf(), 241)) {


        override suspend fun renderValue(
            resource: RemoteConfig2,
            options: AdConfig2
        ): CharSequence {

            return SdkManager.isInitDone().toString()
        }
    }


}
