/*
 * Dialog on BaseDialog with DialogBinding; its only work is passing layout p29 to the base
 * constructor.
 */
package app.camera.settings.brightness;

import com.yzs.phonefont.R;

import app.ui.base.BaseDialog;
import app.main.feature.camera.settings.databinding.DialogBinding;

public final class LayoutFragment extends BaseDialog<DialogBinding> {


    public LayoutFragment() {
        super(R.layout.p29);
    }

}
