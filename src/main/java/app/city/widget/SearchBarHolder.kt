package app.city.widget

import android.widget.EditText

/** The search bar of the locate screen: the text field the clear button empties. */
class SearchBarHolder(val searchInput: EditText)
