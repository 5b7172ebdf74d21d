package app.ui.dialog

// One guide entry of the policy dialogs' lists: its icon, title and text, and the key it was made for
data class LinkCard(val icon: Int, val title: String, val content: String, val key: String)
