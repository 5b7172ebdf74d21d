package app.ads.loader2

import android.content.Context
import app.ads.banner.BasePresenter
import app.ads.banner.Envelope
import app.ads.container.ContainerController
import app.ads.container.ContainerHost
import app.filter.tags.ReaderState
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback

/** What the ad slot facade ([AdManager]) hands on to the slot engine behind it. */
interface NoticeHost {
    fun getCount(unit: String): Int
    fun start()
    fun stop()
    fun reset()
    fun resume()
    fun canShow(key: String): Boolean
    fun loadAd(context: Context, key: String): ApiResult<BasePresenter>
    fun removeAd(key: String)
    fun release()
    fun show(reader: ReaderState, callback: ResultCallback<Envelope<ReaderState>>): Boolean
    fun request(reader: ReaderState, host: ContainerHost, callback: ResultCallback<Envelope<ReaderState>>): ContainerController?
}
