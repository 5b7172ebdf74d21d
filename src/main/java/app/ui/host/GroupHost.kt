package app.ui.host

import android.view.ViewGroup

/** The ad container host of a view group, for callers that place an ad into a layout of theirs. */
fun createGroupHost(group: ViewGroup): ViewGroupHost = ViewGroupHost(group)
