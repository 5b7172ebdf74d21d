/*
 * Dialog over ContentItem values whose view BaseDialog inflates from layout u04.
 */
package app.city.find;

import app.ui.base.BaseDialog;
import app.main.city.model.ContentItem;

import com.yzs.phonefont.R;

public final class FindDialog extends BaseDialog<ContentItem> {
   public FindDialog() {
      super(R.layout.u04);
   }
}
