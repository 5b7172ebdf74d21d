package app.feature.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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
import app.feature.lifecycle.LifecycleHost;
import app.pager.service.TabSelectionService;

// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceTableTest {

    @Test
    public void serviceLookupReturnsTheProviderItsAnnotationNames() {
        DRouter.init(RuntimeEnvironment.getApplication());
        assertTrue(DRouter.build(ModelTag.class).getService() instanceof ModelTagImpl);
    }

    @Test
    public void theHealthTabAndTheRouteIdsAreFoundThroughTheInterfacesTheirAnnotationsName() {
        DRouter.init(RuntimeEnvironment.getApplication());
        app.font.service.FontService health = DRouter.build(app.font.service.FontService.class).getService();
        assertEquals(90501, health.getType());
        assertEquals(health.getPath(), DRouter.build(app.font.service.IdProvider.class).getService().getPath());
        assertTrue(DRouter.build(app.core.base.api.IdProvider.class).getService() instanceof app.service.IdServiceImpl);
        assertTrue(DRouter.build(app.feature.constant.ConfigProvider.class).getService().getConfig()
                .containsValue(Boolean.FALSE));
    }

    @Test
    public void theTabSelectionHostIsOneInstanceWhileTabProvidersAreMadeAnew() {
        DRouter.init(RuntimeEnvironment.getApplication());
        LifecycleHost host = DRouter.build(LifecycleHost.class).getService();
        assertTrue(host instanceof TabSelectionService);
        assertSame(host, DRouter.build(LifecycleHost.class).getService());
        assertTrue(DRouter.build(app.font.core.api.FontService.class).getService()
                != DRouter.build(app.font.core.api.FontService.class).getService());
    }
}
