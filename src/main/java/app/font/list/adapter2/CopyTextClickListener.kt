/*
 * Copies the row's displayed text to the system clipboard when the bound view is clicked, then
 * shows a short toast. The binding supplies the text, and the adapter supplies the context for the
 * toast.
 */
package app.font.list.adapter2

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast
import com.nativedecode.NativeDecoder
import com.nativedecode.NativeDecoder.Base64Decoder
import app.font.core.FragmentUtils.getApplication
import app.font.tips.list.databinding.ExpandableItemBinding

class CopyTextClickListener(private val binding: ExpandableItemBinding, private val adapter: ExpandableTextAdapter) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Empty text is skipped, so neither the clipboard nor the toast is touched.
        if (binding.contentText.text.isNotEmpty()) {
            val selectedText = binding.contentText.text.toString()
            val clipboardManager = getApplication().getSystemService(NativeDecoder.decodeToString(byteArrayOf(), 69)) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText(Base64Decoder.decode(byteArrayOf(), 29), selectedText))
            Toast.makeText(adapter.context, Base64Decoder.decode(byteArrayOf(), 148), Toast.LENGTH_SHORT).show()
        }
    }
}
