package app.feature.router;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.didi.drouter.api.DRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.base.model.ModelTag;
import app.frame.service.model.ModelTagImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceTableTest {

    @Test
    public void serviceLookupReturnsTheProviderItsAnnotationNames() {
        DRouter.init(RuntimeEnvironment.getApplication());
        assertTrue(DRouter.build(ModelTag.class).getService() instanceof ModelTagImpl);
    }
}
