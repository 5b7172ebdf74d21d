/*
 * Shows content loaded through AdManager for one RenderParams request and reports each outcome to
 * a caller's ResultCallback. startActivity stores the callback in a static map keyed by url and
 * launches the activity. initData reads the params and, after one second, startLoading takes the
 * callback out of the map and loads into contentFrame. Envelopes go through handleResult.
 * onDestroy sends a final envelope, either the stored result or a FAILED one, and then drops the
 * callback.
 */
package com.app.render

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.FullNativeRender
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder.Base64Decoder
import app.ads.loader2.AdManager
import app.ui.host.ViewGroupHost
import app.ads.banner.Envelope
import app.filter.tags.EventKind
import app.filter.tags.ReaderState
import app.binding.logging.JsonLogger
import app.core.base.mvvm.AnalyticsLogger
import app.binding.base.BaseActivity
import app.lifecycle.ResultCallback
import app.crypto.aes.ValueStore
import app.crypto.aes.WindowUtil
import app.ui.binding.layout.ProgressLayoutBinding
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NativeRenderActivity: BaseActivity<ProgressLayoutBinding, AnalyticsLogger>() {
	/**
	 * Taken out of pendingRequests by startLoading, and set back to null in onDestroy before it is
	 * invoked.
	 */
	private var callback: ResultCallback<Envelope<ReaderState>?>? = null
	/**
	 * Set by handleResult for ordinals 6 and 7. onDestroy sends it in place of a FAILED envelope.
	 */
	private var result: Envelope<ReaderState>? = null
	/**
	 * False until the first onResume. After that, any later resume finishes the activity unless
	 * closeOnBack is true.
	 */
	private var resumed = false
	private var params: RenderParams? = null
	
	private fun startLoading() {
		val params = this.params
		val url = params?.url
		// No callback has been taken yet, so finishing here lets onDestroy report nothing.
		if (params == null || url == null || url.isEmpty()) {
			val builder = StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 146)).append(params)
			StringHelpers.appendDecodedStr(byteArrayOf(), 213, builder, url)
			JsonLogger.log(ValueStore, NativeDecoder.decodeToString(byteArrayOf(), 3), StringHelpers.appendDecodedOnly(byteArrayOf(), 152, builder));
			finish()
			return
		}
		// The map entry is removed only when a non-null callback is found. A url registered with a
		// null callback finishes here and stays in the map.
		callback = pendingRequests.get(url)
		if (callback == null) {
			JsonLogger.log(ValueStore, Base64Decoder.decode(byteArrayOf(), 253), Base64Decoder.decode(byteArrayOf(), 20));
			finish()
			return
		}
		pendingRequests.remove(url)
		// The same params object is handed to handleResult, so changes it makes to closeOnBack are
		// seen by onResume and onDestroy.
		AdManager.getInstance()
			.loadWithConfig(
				url,
				ViewGroupHost(binding.contentFrame),
				this,
				{ applyUrl(params, it) },
				{ handleResult(this, params, it) })
	}
	
	override fun getLayoutId(): Int {
		return R.layout.uk1
	}
	
	override fun createViewModel(): AnalyticsLogger {
		return ViewModelProvider(this).get(AnalyticsLogger::class.java)
	}
	
	override fun initView() {
		super.initView()
	}
	
	override fun initData(bundle: Bundle?) {
		// The safe cast gives null if the extra is missing or of another type, and startLoading
		// then finishes.
		params = intent.getParcelableExtra<Parcelable>(Base64Decoder.decode(byteArrayOf(), 94)) as? RenderParams;
		// The delay is cancelled if the lifecycle ends within the second, but the inner MainScope
		// launch is not tied to the activity's lifecycle.
		lifecycleScope.launch {
			delay(1000);
			MainScope().launch {
				retryLoad(this@NativeRenderActivity)
			}
		};
	}
	
	@Parcelize
	data class RenderParams(
		var url: String,
		var showBar: Boolean = true,
		var closeOnBack: Boolean = false,
		var title: String? = null,
		var referrer: String? = null,
		var requestType: Int = 0
	): Parcelable {
		// Written out by hand: the build runs no Parcelize compiler plugin.
		override fun describeContents(): Int = 0

		/**
		 * The order must match createFromParcel: url, the two booleans written as 1 or 0, title,
		 * referrer, requestType.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(url)
			parcel.writeInt(if (showBar) 1 else 0)
			parcel.writeInt(if (closeOnBack) 1 else 0)
			parcel.writeString(title)
			parcel.writeString(referrer)
			parcel.writeInt(requestType)
		}

		companion object CREATOR : Parcelable.Creator<RenderParams> {
			/**
			 * A null url becomes an empty string. A boolean reads as true only when the stored int
			 * is exactly 1.
			 */
			override fun createFromParcel(parcel: Parcel) = RenderParams(parcel.readString() ?: "", parcel.readInt() == 1,
				parcel.readInt() == 1, parcel.readString(), parcel.readString(), parcel.readInt())

			override fun newArray(size: Int) = arrayOfNulls<RenderParams>(size)
		}

		override fun toString(): String {
			return StringHelpers.appendIntChar(StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 188)).append(url).append(Base64Decoder.decode(byteArrayOf(), 171)).append(showBar).append(NativeDecoder.decodeToString(byteArrayOf(), 66)).append(closeOnBack).append(NativeDecoder.decodeToString(byteArrayOf(), 243)).append(title).append(Base64Decoder.decode(byteArrayOf(), 95)).append(referrer).append(NativeDecoder.decodeToString(byteArrayOf(), 135)),requestType, ')')
		}
	}
	
	override fun onDestroy() {
		super.onDestroy()
		// The field is cleared before accept, so this callback cannot be delivered a second time
		// from here.
		val callback = callback
		this.callback = null
		if (callback != null) {
			// The text of the FAILED envelope depends on closeOnBack, which handleResult sets for
			// ordinal 3.
			callback.accept(
				result ?: Envelope(
					ReaderState(params?.url ?: ""),
					EventKind.FAILED,
					if (params?.closeOnBack == true) Base64Decoder.decode(
						byteArrayOf(),
						243
					) else NativeDecoder.decodeToString(byteArrayOf(), 213)
				)
			)
		}
	}
	
	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		// Schedules another delayed startLoading. The first load already removed the url from
		// pendingRequests, so this one finishes unless the url was registered again.
		initData(null)
	}
	
	override fun onResume() {
		super.onResume()
		// For example, the first resume only sets resumed. Coming back after leaving finishes the
		// activity, unless ordinal 3 has set closeOnBack.
		if (params?.closeOnBack != true && resumed) {
			finish()
		}
		resumed = true
	}
	
	companion object {
		/**
		 * Holds one pending callback per url. It is shared by every instance of the activity.
		 */
		private val pendingRequests = HashMap<String, ResultCallback<Envelope<ReaderState>?>?>()
		@JvmField
		val extraKey = Base64Decoder.decode(byteArrayOf(), 65)
		private val bodyView = Base64Decoder.decode(byteArrayOf(), 180)
		
		fun startActivity(
			context: Context,
			params: RenderParams,
			callback: ResultCallback<Envelope<ReaderState>?>?
		) {
			// A duplicate url is refused at once with a FAILED envelope holding an empty
			// ReaderState. The callback already waiting is kept.
			if (pendingRequests.get(params.url) != null) {
				callback?.accept(
					Envelope(
						ReaderState(""),
						EventKind.FAILED,
						NativeDecoder.decodeToString(byteArrayOf(), 132)
					)
				)
				return
			}
			pendingRequests.put(params.url, callback)
			val intent = Intent(context, NativeRenderActivity::class.java)
			intent.putExtra(
				Base64Decoder.decode(byteArrayOf(), 207),
				params
			)
			// Starting an activity from a context that is not an Activity needs
			// FLAG_ACTIVITY_NEW_TASK.
			if (context !is Activity) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			}
			context.startActivity(intent)
		}
		
		fun retryLoad(activity: NativeRenderActivity) {
			activity.startLoading()
		}
		
		private fun handleResult(
			activity: NativeRenderActivity,
			params: RenderParams,
			envelope: Envelope<ReaderState>
		) {
			JsonLogger.log(ValueStore, NativeDecoder.decodeToString(byteArrayOf(), 164), NativeDecoder.decodeToString(byteArrayOf(), 166) + envelope);
			// Drops envelopes that arrive after the activity has begun finishing, so binding is
			// not touched.
			if (activity.isFinishing || activity.isDestroyed) {
				return
			}
			// Ordinals 6 and 7 reach the callback only through onDestroy. Ordinal 3 hides the
			// overlay and stops later resumes from finishing. Every other ordinal, including 3, is
			// forwarded right away.
			when (envelope.eventKind.ordinal) {
				6, 7 -> {
					activity.result = envelope
					activity.finish()
					return;
				}
				3 -> {
					activity.binding.overlayFrame.visibility = View.GONE
					params.closeOnBack = true
				}
				else -> {}
			}
			activity.callback?.accept(envelope)
		}
		
		private fun applyUrl(renderParams: RenderParams, state: ReaderState) {
			state.fallback = FullNativeRender()
			val title = renderParams.title
			val referrer = renderParams.referrer
			val builder = StringBuilder()
			StringHelpers.appendDecodedStr(byteArrayOf(), 11, builder, title)
			JsonLogger.log(ValueStore, Base64Decoder.decode(byteArrayOf(), 55), StringHelpers.appendDecodedStrTwo(byteArrayOf(), 23, builder, referrer));
			// The pair is added only when both title and referrer are non-empty. The fallback
			// above is set in every case.
			if (!title.isNullOrEmpty() && !referrer.isNullOrEmpty()) {
				state.putPair(title, referrer)
			}
		}
	}
	
	override fun setupWindow() {
		WindowUtil.setImmersiveFullscreen(window)
		actionBar?.hide()
		supportActionBar?.hide()
		// With no params, only the fullscreen and hidden action bar settings apply.
		if (params == null) {
			return
		}
		val requestType = params!!.requestType
		// requestType is used as an ARGB colour. For example, 0xFF000000.toInt() gives opaque
		// black, and 0 keeps the theme background.
		if (requestType != 0) {
			window?.setBackgroundDrawable(ColorDrawable(requestType))
		}
		if (!params!!.showBar) {
			binding.overlayFrame.visibility = View.GONE
		}
	}
}
