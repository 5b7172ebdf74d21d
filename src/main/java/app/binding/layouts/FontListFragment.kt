/*
 * Shows a two-column grid of items from the activity-scoped FontSizeConfig, and tapping an item
 * stores its type as currentSize before checking whether the app may write system settings. With
 * that permission, a CountdownDialog is shown, and a result of 999 passes currentSize to
 * BrightnessHelper.setBrightnessLevel. Without it, FontSettingDialog is shown, and a result of 999
 * opens the system settings screen through permissionLauncher. When that screen returns, the
 * launcher callback runs the permission check again, so the flow continues without another tap.
 */
package app.binding.layouts

import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.tool.adapter.FontItem
import app.tool.adapter.ToolItemAdapter
import app.binding.layouts.font.databinding.FontListBinding
import app.countdown.dialog.CountdownDialog
import app.countdown.dialog.FontSettingDialog
import app.system.settings.display.BrightnessHelper
import app.system.settings.display.WriteSettingsPermission
import app.core.common.util.AppContextHolder
import app.font.core.AppLog
import app.ui.base.BaseFragment
import app.ui.decoration.SpacingItemDecoration
import com.nativedecode.NativeDecoder.StringCodec
import com.yzs.phonefont.R
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 字体列表
 * 使用 BaseFragment + GridLayoutManager
 */
class FontListFragment : BaseFragment<FontListBinding, FontSizeConfig>(R.layout.zd8) {

    // 从系统设置页返回后重新检查权限
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        AppLog.logDefault(StringCodec.decode(byteArrayOf(), 239) + result)
        // Running the check again after settings returns means a granted permission leads straight
        // to the countdown dialog, while a denial shows the permission prompt again.
        checkStoragePermission(AppContextHolder.getContext())
    }

    /**
     * Lazy creation keeps a single adapter instance, which setupRecyclerView attaches and fills.
     */
    private val fontModel: ToolItemAdapter by lazy { ToolItemAdapter() }

    override fun initViews() {

    }

    override fun onFirstResume() {
        super.onFirstResume()
        // Building the grid here rather than in initViews ties the setup to the first resume only,
        // so the listener and the decoration are added once.
        setupRecyclerView()
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        binding.recyclerView.run {
            setLayoutManager(GridLayoutManager(context, 2))
            adapter = fontModel
            addItemDecoration(SpacingItemDecoration(context, 16, true))

            // The cast assumes every entry in sizes is a FontItem, and currentSize is set before
            // the check so the brightness step still sees the tapped item after a round trip
            // through settings.
            fontModel.setOnItemClickListener { adapter, view, position ->
                val item = adapter.items[position] as FontItem
                getViewModel().currentSize = item.type
                checkStoragePermission(view.context)
            }
        }

        fontModel.setItems(
            getViewModel().sizes
        )
    }

    override fun onViewReady() {

    }

    override fun createViewModel(): FontSizeConfig {
        return ViewModelProvider(requireActivity()).get(FontSizeConfig::class.java)
    }

    /**
     * 检查修改系统设置权限
     */
    private fun checkStoragePermission(context: Context) {
        if (WriteSettingsPermission.canWriteSettings(context)) {
            // 已有权限，显示字体选择弹窗
            showFontSelectionDialog()
        } else {
            // 没有权限，显示提示弹窗并跳转设置
            val dialog = FontSettingDialog()
            // Only an emitted value of 999 opens the settings screen, and any other value does
            // nothing.
            dialog.showForResult(childFragmentManager, StringCodec.decode(byteArrayOf(), 23)).subscribeBy(onNext = {
                if (it == 999) {
                    val intent =
                        WriteSettingsPermission.createWriteSettingsIntent(context)
                    permissionLauncher.launch(intent)
                }
            })
        }
    }

    /**
     * 显示字体选择弹窗
     */
    private fun showFontSelectionDialog() {
        // currentSize is read when 999 arrives, not when the dialog opens, so it uses the most
        // recently tapped item.
        CountdownDialog().showForResult(childFragmentManager, StringCodec.decode(byteArrayOf(), 19)).subscribeBy {
            if (it == 999) { // 更新亮度
                BrightnessHelper.setBrightnessLevel(
                    AppContextHolder.getContext(),
                    getViewModel().currentSize
                )
            }
        }
    }

}
