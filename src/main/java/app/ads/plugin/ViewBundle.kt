/*
 * Groups an anchor view with two lists of views; HotNewsItem's state callback delivers it as a
 * result.
 */
package app.ads.plugin

import android.view.View

data class ViewBundle(val anchor :View, val firstViews:List<View>, val secondViews:List<View>) {

}
