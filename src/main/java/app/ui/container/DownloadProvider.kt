package app.ui.container

import com.alibaba.android.arouter.facade.template.IProvider

/** The routed service that DownloadHandler hands a page's download to. */
interface DownloadProvider : IProvider {
    fun download(url: String)
}
