package app.main.city.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

/** Binder mapper of the city search's result row (R.layout.item_find_result) and its dialogs (choice_dialog, u04). */
public class CityBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.item_find_result) {
            return new CityItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.choice_dialog) {
            return new ChoiceDialogBinding(component, view);
        }
        if (layoutId == R.layout.u04) {
            return new app.main.city.model.ContentItem(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/choice_dialog_0".equals(tag)) {
            return R.layout.choice_dialog;
        }
        if ("layout/u04_0".equals(tag)) {
            return R.layout.u04;
        }
        return "layout/item_find_result_0".equals(tag) ? R.layout.item_find_result : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
