/*
 * Supplies two guide pages, each pairing a drawable with a title string. The getter rebuilds the
 * list and rereads the resources on every access, so callers get a new mutable list each time.
 */
package app.ui.dialog

import app.base.ui2.AppHolder
import com.yzs.phonefont.R

object GuidePageList {
    val pages: List<RowData>
        get() {
            val applicationContext= AppHolder.instance.application
            val firstTitle = applicationContext.getString(R.string.oat)

            val secondTitle = applicationContext.getString(R.string.qde)

            return listOf(
                RowData(
                    R.drawable.gz9,
                    firstTitle
                ),
                RowData(
                    R.drawable.cmy,
                    secondTitle
                )
            ).toMutableList()

        }
}
