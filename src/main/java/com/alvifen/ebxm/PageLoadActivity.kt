/*
 * Opens a page that hosts an ad loaded through AdManager and reports the outcome to a callback
 * supplied by the caller. The static startActivity stores the callback in a shared map under the
 * pageId, then starts the activity with a PageRequest extra. onCreateImpl reads the request back,
 * and loadRequest removes the callback from the map and starts the load. Load events hide the
 * loading view, set the request's loaded flag, or end the page. onDestroy then hands one last
 * envelope to the callback that the instance holds.
 */
package com.alvifen.ebxm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.FullNativeRender
import androidx.lifecycle.ViewModelProvider
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.ads.loader2.AdManager
import app.ui.host.ViewGroupHost
import app.ads.banner.Envelope
import app.filter.tags.EventKind as ContentItem
import app.filter.tags.ReaderState
import app.binding.logging.JsonLogger
import app.core.base.mvvm.AnalyticsLogger
import app.binding.base.BaseActivity
import app.lifecycle.ResultCallback
import app.sdk.core.databinding.LauncherBinding
import app.crypto.aes.ValueStore
import app.crypto.aes.WindowUtil
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import kotlinx.android.parcel.Parcelize

/**
 * loading activity，loading ad on dedicated page
 */
class PageLoadActivity : BaseActivity<LauncherBinding, AnalyticsLogger>() {

    /**
     * pendingCallbacks lives in the companion, so it is shared by every instance and carries
     * callbacks from the starter to the activity it starts.
     */
    companion object {

        @JvmField
        val KEY_REQUEST = NativeDecoder.decodeToString(byteArrayOf(),180);

        private val TAG = NativeDecoder.decodeToString(byteArrayOf(),149);

        /**
         *
         * adid:ad ID
         * callback:callback event of loading finish
         */
        private var pendingCallbacks = HashMap<String, ResultCallback<Envelope<ReaderState>?>?>()

        /**
         *
         * context: context
         * request: page request
         * callback:callback event of loading finish
         */
        fun startActivity(context: Context, request: PageRequest,
                          callback: ResultCallback<Envelope<ReaderState>?>?) {
            // A second request for a pageId that is still pending is answered at once with an
            // empty DEFAULT envelope, and the first callback stays registered. A null callback is
            // stored as null, so it never counts as pending.
            if (pendingCallbacks[request.pageId] != null) {
                callback?.accept(
                    Envelope(
                        ReaderState(""),
                        ContentItem.DEFAULT,
                        NativeDecoder.decodeToString(byteArrayOf(),96)
                    )
                )
                return
            }
            pendingCallbacks[request.pageId!!] = callback
            val intent = Intent(context, PageLoadActivity::class.java)
            intent.putExtra(NativeDecoder.decodeToString(byteArrayOf(),55), request)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }


    override fun createViewModel() : AnalyticsLogger {
        return ViewModelProvider(this).get(AnalyticsLogger::class.java)
    }

    override fun getLayoutId() : Int {
        return R.layout.l28
    }

    private var request: PageRequest? = null

    /**
     * This is false until the first onResume, so onResume can tell the first display from a return
     * to the page.
     */
    private var resumed: Boolean = false

    /**
     * The callback is owned by this instance once loadRequest has taken it out of
     * pendingCallbacks.
     */
    private var resultCallback: ResultCallback<Envelope<ReaderState>?>? = null

    /**
     * This holds the terminal envelope (ordinal 6 or 7) so that onDestroy delivers it instead of
     * building one.
     */
    private var pageState: Envelope<ReaderState>? = null

    override fun setupViews() {

    }

    /**
     * This also runs from onNewIntent with a null bundle. An extra that is not a PageRequest gives
     * null, and loadRequest treats null as invalid and finishes.
     */
    override fun onCreateImpl(savedInstanceState: Bundle?) {
        val intent = getIntent()
        request = intent.getParcelableExtra<Parcelable>(Base64Decoder.decode(byteArrayOf(),53)) as? PageRequest
        loadRequest()
    }

    /**
     * The field is cleared before delivery, so the callback fires at most once from here. Without
     * a stored terminal envelope, one is built from the pageId with a cause chosen by the loaded
     * flag.
     */
    override fun onDestroy() {
        super.onDestroy()
        val callback = resultCallback
        resultCallback = null
        if (callback != null) {
            val cause = if (request?.loaded == true)
                    NativeDecoder.decodeToString(byteArrayOf(),78)
                else 
                    Base64Decoder.decode(byteArrayOf(),165)
            var envelope: Envelope<ReaderState> ?= pageState
            if (envelope == null) {
                envelope = Envelope(
                    ReaderState(request?.pageId ?: ""),
                    ContentItem.DEFAULT,
                    cause
                )
            }
            callback.accept(envelope)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first, because onCreateImpl reads getIntent().
        setIntent(intent)
        onCreateImpl(null)
    }

    override fun onResume() {
        super.onResume()
        val request = request
        // On the first resume only the flag is set. If the user leaves and comes back while loaded
        // is still false, the page closes.
        if (request == null || !request.loaded) {
            if (resumed) {
                finish()
            }
        }
        resumed = true
    }

    override fun setupWindow() {
        val WinModel = getWindow()
        WindowUtil.setImmersiveFullscreen(WinModel)


        val actionBar = getActionBar()
        actionBar?.hide()

        val actionBarSupport = getSupportActionBar()
        actionBarSupport?.hide()

        val request = request
        // A backgroundColor of 0 equals Color.TRANSPARENT, the default, so the default leaves the
        // window background unchanged.
        if (request != null && request.backgroundColor != 0) {
            window?.setBackgroundDrawable(ColorDrawable(request.backgroundColor))
        }

        if (request != null && !request.fullscreen) {
            binding.loadingView.visibility = View.GONE
        }
    }



    /**
     * There are two early exits. One is a null request or an empty pageId; the other is a missing
     * callback. Both finish while resultCallback is null, so onDestroy reports nothing for them.
     */
    private fun loadRequest() {

        val request:PageRequest ?= this.request
        val adid = request?.pageId
        if (request == null || adid.isNullOrEmpty()) {
            val builder = StringBuilder()
            builder.append(NativeDecoder.decodeToString(byteArrayOf(),240))
            builder.append(request)
            StringHelpers.appendDecodedStr(byteArrayOf(),18, builder, adid)
            JsonLogger.log(ValueStore,
                NativeDecoder.decodeToString(byteArrayOf(),25),
                StringHelpers.appendDecodedOnly(byteArrayOf(),194, builder))
            finish()
            return
        }
        resultCallback = pendingCallbacks[adid]
        if (resultCallback == null) {
            JsonLogger.log(ValueStore,Base64Decoder.decode(byteArrayOf(),27), 
                    NativeDecoder.decodeToString(byteArrayOf(),74))
            finish()
            return
        }
        // Removing the entry frees the pageId, so startActivity accepts that pageId again.
        pendingCallbacks.remove(adid)

        // The first callback configures the ReaderState with a FullNativeRender fallback. It adds
        // the title and subtitle pair only when both are non-empty.
        AdManager.instance.loadWithConfig(
            adid, ViewGroupHost(binding.adContainer),this,
            ResultCallback<ReaderState> { context ->
                context.fallback = FullNativeRender()
                val title = request.title
                val message = request.subtitle
                val builder = StringBuilder()
                StringHelpers.appendDecodedStr(byteArrayOf(), 77, builder, title)
                JsonLogger.log(
                    ValueStore, Base64Decoder.decode(byteArrayOf(),42),
                    StringHelpers.appendDecodedStrTwo(byteArrayOf(), 226, builder, message)
                )
                if (!title.isNullOrEmpty() && !message.isNullOrEmpty()) {
                    context.putPair(title, message)
                }
            },
            ResultCallback<Envelope<ReaderState>> { envelope ->
                JsonLogger.log(ValueStore, NativeDecoder.decodeToString(byteArrayOf(),235),
                    NativeDecoder.decodeToString(byteArrayOf(),186) + envelope.toString()
                )
                // Events that arrive after the page started finishing are dropped and never
                // forwarded.
                if (isFinishing || isDestroyed) {
                    return@ResultCallback 
                }
                // event kinds are matched by their ordinal
                when (envelope.eventKind.ordinal) {
                    // Setting loaded stops onResume from closing the page. It also makes onDestroy
                    // pick the first cause.
                    3 -> {
                        binding.loadingView.visibility = View.GONE
                        request.loaded = true
                    }

                    // These envelopes are not forwarded here; onDestroy delivers them through
                    // pageState once the page is destroyed.
                    6,
                    7 -> {
                        pageState = envelope
                        finish()
                        return@ResultCallback 
                    }
                    else -> {}
                }
                // All other event kinds, including ordinal 3, are passed to the caller as they
                // arrive.
                resultCallback?.accept(envelope)
            }
        )
    }

    /**
     * The fields are mutable because the activity sets loaded on its own copy of the request.
     */
    @Parcelize
    data class PageRequest  (
        //ad id
        var pageId: String,
        //is fullscreen
        var fullscreen: Boolean = true,
        //is request loaded
        var loaded: Boolean = false,
        //open ad page title
        var title: String? = null,
        //open ad page desc
        var subtitle: String? = null,
        //background color
        var backgroundColor: Int = Color.TRANSPARENT
    ): Parcelable {
        // Written out by hand: the build runs no Parcelize compiler plugin.
        override fun describeContents(): Int = 0

        /**
         * The write order must match the read order in createFromParcel, or the fields get
         * crossed.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pageId)
            parcel.writeInt(if (fullscreen) 1 else 0)
            parcel.writeInt(if (loaded) 1 else 0)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeInt(backgroundColor)
        }

        /**
         * Android finds the Parcelable.Creator through a static field named CREATOR, so the
         * companion needs that name.
         */
        companion object CREATOR : Parcelable.Creator<PageRequest> {
            /**
             * A null pageId is read back as an empty string. The booleans travel as 1 or 0, so any
             * other int reads as false.
             */
            override fun createFromParcel(parcel: Parcel) = PageRequest(parcel.readString() ?: "", parcel.readInt() == 1,
                parcel.readInt() == 1, parcel.readString(), parcel.readString(), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<PageRequest>(size)
        }
    }
}
