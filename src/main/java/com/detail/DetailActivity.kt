package com.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.lifecycle.dispatch.SdkInitializer
import com.ixletro.WebPageActivity
import com.nativedecode.NativeDecoder
import com.nativedecode.NativeDecoder.Base64Decoder

/**
 * The news widget's detail target: opens the page of the hot word it is handed
 * (a list row's word, else the list's header word), then closes.
 */
class DetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val word = intent?.getStringExtra(Base64Decoder.decode(byteArrayOf(), 102))
            ?: intent?.getStringExtra(NativeDecoder.decodeToString(byteArrayOf(), 93)) ?: ""
        val url = SdkInitializer.appendToBase(word)
        if (!url.isNullOrEmpty()) {
            WebPageActivity.startActivity(this, url, word, WebPageActivity.MODE_NORMAL)
        }
        finish()
    }
}
