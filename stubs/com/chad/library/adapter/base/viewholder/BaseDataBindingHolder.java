// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.viewholder.BaseDataBindingHolder),
// not served by the registry: a row holder that binds its view through DataBindingUtil.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<B extends ViewDataBinding> extends BaseViewHolder {
    private final B dataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        dataBinding = DataBindingUtil.bind(view);
    }

    @Nullable
    public B getDataBinding() {
        return dataBinding;
    }
}
