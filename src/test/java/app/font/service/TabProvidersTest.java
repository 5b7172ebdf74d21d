package app.font.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.drouter.api.DRouter;
import com.yzs.phonefont.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.font.core.AppHolder;
import app.fonts.main.FontModuleService;
import app.tool.service.ToolItemService;

/** The font-size, weather and tools tabs: each module's DRouter lookup gives its tab entry. */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application.class)
public class TabProvidersTest {

    @Test
    public void eachTabModuleIsFoundUnderItsServiceWithItsTypeAndTitle() {
        Application app = RuntimeEnvironment.getApplication();
        // What app.font.binding.AppInitializer does at start.
        AppHolder.INSTANCE.setApp(app);
        DRouter.init(app);

        app.font.core.api.FontService fontSize = DRouter.build(app.font.core.api.FontService.class).getService();
        assertTrue(fontSize instanceof FontServiceImpl);
        assertEquals(11001, fontSize.getType());
        assertEquals(app.getString(R.string.mev), fontSize.getName());

        app.fonts.core.service.FontService weather = DRouter.build(app.fonts.core.service.FontService.class).getService();
        assertTrue(weather instanceof FontModuleService);
        assertEquals(20002, weather.getType());
        assertEquals(app.getString(R.string.r91), weather.getName());

        app.common.core.service.FontService tools = DRouter.build(app.common.core.service.FontService.class).getService();
        assertTrue(tools instanceof ToolItemService);
        assertEquals(60009, tools.getType());
        assertEquals(app.getString(R.string.tool_name), tools.getName());
        assertEquals(R.drawable.ic_tool_selected, tools.iconSelected());
    }
}
