package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens: after the content is set up ([initView]) it runs the screens' hooks in order:
 * views, then the intent's data, then the window, then the view-model observers.
 * The hooks stand under the several names the screens override.
 */
abstract class ActivityBase : AppCompatActivity() {

    open fun initView() {}

    open fun initViews() {}
    open fun setupViews() {}
    open fun onAfterViews() {}

    open fun readIntentAndSetup(savedInstanceState: Bundle?) {}
    open fun onCreateImpl(savedInstanceState: Bundle?) {}
    open fun onInit(savedInstanceState: Bundle?) {}
    open fun initData(bundle: Bundle?) {}

    open fun setupWindow() {}
    open fun setupFullScreen() {}

    open fun observeViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initViews()
        setupViews()
        onAfterViews()
        readIntentAndSetup(savedInstanceState)
        onCreateImpl(savedInstanceState)
        onInit(savedInstanceState)
        initData(savedInstanceState)
        setupWindow()
        setupFullScreen()
        observeViewModel()
    }
}
