package app.config4.ids;

import com.yzs.phonefont.R;

/** Ids of views that the binding classes of app.ui.binding3 find by id (declared in res/values/ids_p5.xml). */
public final class ViewIds {
    private ViewIds() {}

    public static final int agreementViewId = R.id.p5_agreement_view;
    public static final int viewId4 = R.id.p5_toc_view4;
    public static final int viewId5 = R.id.p5_toc_view5;
}
