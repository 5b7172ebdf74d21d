/*
 * Builds the remote view tree for the home-screen widget layout R.layout.j63 and fills it with the
 * current time and date, text and click targets taken from WidgetUpdateProvider state, and a
 * collection adapter. update() runs bindDate, bindContent and setupListView in turn on this same
 * instance. Each step only records view operations on this RemoteViews object, so update() has to
 * run before the object is passed to AppWidgetManager. Whether the state's title is empty decides
 * both the header text and which activity one of the clicks opens.
 */
package app.widget.remote

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.nativedecode.NativeDecoder.Base64Decoder
import app.crypto.aes.AppContext
import app.lifecycle.dispatch.SdkInitializer
import com.ixletro.WebPageActivity
import com.ixletro.WidgetUpdateProvider
import com.app.input.InputActivity
import com.nativedecode.NativeDecoder
import com.zenbetia.xqh.WidgetService
import com.detail.DetailActivity
import com.yzs.phonefont.R
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WidgetViews : RemoteViews(AppContext.getContext().packageName, R.layout.j63) {

    fun update() {
        bindDate()
        bindContent()
        setupListView()
    }

    private fun setupListView() {
        val serviceIntent =
            Intent(AppContext.getContext(), WidgetService::class.java).apply {
                // Setting data to the intent's own URI form gives it a data value built from its
                // contents, because the system tells intents apart by action, data, type,
                // component and categories and ignores extras.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
        setRemoteAdapter(R.id.uy1, serviceIntent)

        val clickIntent =
            Intent(
                AppContext.getContext(),
                DetailActivity::class.java
            ).apply {
                putExtra(NativeDecoder.decodeToString(byteArrayOf(), 150), R.id.uy1)
            }
        // List items supply fill-in intents that merge into this template. Request code 3 keeps it
        // apart from codes 0 and 1 used in bindContent, and FLAG_UPDATE_CURRENT replaces the
        // extras of an existing matching PendingIntent.
        setPendingIntentTemplate(
            R.id.uy1,
            PendingIntent.getActivity(
                AppContext.getContext(),
                3,
                clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }

    private fun bindContent() {
        // The state is read once, so the text and the click targets below all come from the same
        // title and headerTitle.
        val state = WidgetUpdateProvider.getState()

        // With an empty title, the text falls back to a decoded prefix followed by headerTitle.
        setTextViewText(R.id.dgb, if (state.title.isNotEmpty()) state.title else Base64Decoder.decode(byteArrayOf(), 148) + state.headerTitle)

        setOnClickPendingIntent(
            R.id.dgb,
            PendingIntent.getActivity(
                AppContext.getContext(), 0,
                Intent(AppContext.getContext(), InputActivity::class.java).apply {
                    putExtra(Base64Decoder.decode(byteArrayOf(), 31), state.title)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // A non-empty title opens WebPageActivity with the title,
        // SdkInitializer.appendToBase(title) and the int 2. An empty title opens DetailActivity
        // with headerTitle instead.
        setOnClickPendingIntent(
            R.id.xuv,
            PendingIntent.getActivity(
                AppContext.getContext(), 1,
                if (state.title.isNotEmpty()) {
                    Intent(AppContext.getContext(), WebPageActivity::class.java).apply {
                        putExtra(Base64Decoder.decode(byteArrayOf(), 72), state.title)
                        putExtra(NativeDecoder.decodeToString(byteArrayOf(), 103), SdkInitializer.appendToBase(state.title))
                        putExtra(NativeDecoder.decodeToString(byteArrayOf(), 210), 2)
                    }
                } else {
                    Intent(AppContext.getContext(), DetailActivity::class.java).apply {
                        putExtra(NativeDecoder.decodeToString(byteArrayOf(), 93), state.headerTitle)
                    }
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // A tap on rfr sends a broadcast with a decoded action to WidgetUpdateProvider, using
        // request code 2.
        setOnClickPendingIntent(
            R.id.rfr,
            PendingIntent.getBroadcast(
                AppContext.getContext(), 2, Intent(
                    AppContext.getContext(),
                    WidgetUpdateProvider::class.java
                ).apply {
                    action = Base64Decoder.decode(byteArrayOf(), 169)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }

    private fun bindDate() {
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and sDay has lost the empty entry
        // at index 0. So dayOfWeek - 1 indexes it directly; for example, Monday is 2, which maps
        // to index 1.
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Both formatters are created on each call with the locale that is current at that moment.
        val timeSdf = SimpleDateFormat(Base64Decoder.decode(byteArrayOf(), 68), Locale.getDefault())
        val dateSdf = SimpleDateFormat(NativeDecoder.decodeToString(byteArrayOf(), 63), Locale.getDefault())

        setTextViewText(R.id.sdv, timeSdf.format(calendar.time))
        setTextViewText(R.id.w_, sDay[dayOfWeek - 1])
        setTextViewText(R.id.mvs, dateSdf.format(calendar.time))
    }

    companion object {

        @JvmField
        val decodedLabel: String = NativeDecoder.decodeToString(byteArrayOf(), 206)

        /**
         * DateFormatSymbols.weekdays has eight entries, and the first is empty. The list is built
         * once, with the default locale in force when the class loads, so it does not follow later
         * locale changes the way the formatters do.
         */
        val sDay: List<String> = DateFormatSymbols.getInstance().weekdays.drop(1)
    }
}
