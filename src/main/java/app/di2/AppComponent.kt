package app.di2

import android.app.Application
import com.google.gson.Gson

/**
 * 应用组件：由 [AppModule] 提供应用实例与共享对象
 */
class AppComponent private constructor(private val module: AppModule) : ApplicationSource {

    @get:JvmName("sharedGson")
    private val gson: Gson by lazy { module.createGson() }

    override fun getApplication(): Application = module.getApplication()

    override fun provideGson(): Gson = gson

    override fun getGson(): Gson = gson

    override fun getProvider(): ApplicationSource = this

    override fun getText3(id: Int): CharSequence = module.getContext().getText(id)

    class Builder {
        private var module: AppModule? = null

        fun appModule(module: AppModule): Builder = apply { this.module = module }

        fun build(): AppComponent = AppComponent(requireNotNull(module))
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
