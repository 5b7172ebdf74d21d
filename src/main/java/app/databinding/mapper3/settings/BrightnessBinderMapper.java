package app.databinding.mapper3.settings;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

/**
 * Binder mapper of the tools tab's brightness/torch page layout, which no other mapper maps.
 */
public class BrightnessBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_brightness) {
            return new BrightnessBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/fragment_brightness_0".equals(tag) ? R.layout.fragment_brightness : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
