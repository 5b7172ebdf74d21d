/*
 * Click listener whose onClick does nothing.
 */
package app.ad.express;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
