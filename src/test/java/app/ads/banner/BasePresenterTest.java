package app.ads.banner;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.filter.tags.EventKind;
import app.filter.tags.ReaderState;

/** A presenter's events reach the listener it was attached with. */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasePresenterTest {

    @Test
    public void aClosingEventReachesTheListenerAndHidesTheView() {
        BasePresenter presenter = new BasePresenter(RuntimeEnvironment.getApplication()) {
            @Override public void render() { }
        };
        presenter.state = new ReaderState("slot", null, null, 0L, 0);
        View view = new View(RuntimeEnvironment.getApplication());
        List<EventKind> heard = new ArrayList<>();
        presenter.attach(view, envelope -> heard.add(envelope.getEvent()));

        presenter.dispatch(EventKind.CLOSED, "");

        assertEquals(List.of(EventKind.CLOSED), heard);
        assertEquals(View.GONE, view.getVisibility());
    }
}
