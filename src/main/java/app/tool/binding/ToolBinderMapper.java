package app.tool.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

/**
 * Binder mapper of the font-size tool's two layouts, item_tool (a size in the grid) and dialog_font_setting (the ask
 * for the write-settings permission), which no other mapper maps. Their roots carry data binding's own tags.
 */
public class ToolBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.item_tool) {
            return new FontItemBinding2Impl(component, view);
        }
        if (layoutId == R.layout.dialog_font_setting) {
            return new DialogBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/item_tool_0".equals(tag)) {
            return R.layout.item_tool;
        }
        if ("layout/dialog_font_setting_0".equals(tag)) {
            return R.layout.dialog_font_setting;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
