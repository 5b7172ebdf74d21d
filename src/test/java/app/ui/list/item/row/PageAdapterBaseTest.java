package app.ui.list.item.row;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.yzs.phonefont.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads.banner.BannerItem;
import app.ads.banner.BasePresenter;
import app.filter.tags.ResourceInfo;

/** The list's ad rows as their holders are bound and bound again. */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageAdapterBaseTest {

    private static BasePresenter presenter(Application app) {
        BasePresenter presenter = new BasePresenter(app) {
            @Override public void render() { }
        };
        presenter.bind(new ResourceInfo("slot", "", ""), new BannerItem(1, "", "", new View(app), 1, null, "", "", null));
        return presenter;
    }

    @Test
    public void aRowOnceBoundToADisposedAdShowsTheNextAd() {
        Application app = RuntimeEnvironment.getApplication();
        ViewGroup row = (ViewGroup) LayoutInflater.from(app).inflate(R.layout.d3p, null);
        // The adapters' own holders read a binding class looked up by a hidden layout name; the base holder stands for them.
        PageAdapterBase.PageViewHolder<ViewDataBinding> holder = new PageAdapterBase.PageViewHolder<ViewDataBinding>(row) {
            @Override public ViewGroup getContainerGroup() { return row; }
        };
        BasePresenter disposed = presenter(app);
        disposed.dispose();

        holder.bind(disposed);
        holder.bind(presenter(app));

        assertEquals(View.VISIBLE, row.getVisibility());
    }
}
