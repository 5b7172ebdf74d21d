package app.ui.launch

import android.content.Context
import app.rx.startActivity

/** Opens the page that a route uri names (app.rx's Context.startActivity) for callers that name it through an object. */
object PageLauncher {

    @JvmStatic
    fun open(context: Context, uri: String) = context.startActivity(uri)
}
