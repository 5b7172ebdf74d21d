package app.city.select.binding

import android.widget.EditText

/** The search bar of the city search screen: the text field the clear button empties. */
class SearchHolder(val searchInput: EditText)
