package app.web.fragment.content;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

import app.web.databinding.WebViewBinding;

/** Binder mapper of the web fragment module: the health page layout (R.layout.mqj). */
public class WebBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.mqj) {
            return new WebViewBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/mqj_0".equals(tag) ? R.layout.mqj : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
