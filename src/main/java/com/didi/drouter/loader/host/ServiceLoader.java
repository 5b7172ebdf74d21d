package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;
import java.util.Set;

/**
 * The service table that DRouter's build plugin generates from the app's {@code @Service} classes: each row is the
 * function (the interface looked up), the implementing class and the cache mode of its annotation. A row whose
 * classes are not in the build is skipped. DRouter creates each service by reflection (no proxy).
 */
public class ServiceLoader extends MetaLoader {

    static final String[][] SERVICES = {
            {"ads.core.lifecycle.AdController", "ads.callback.RouteHandler", "2"},
            {"app.api.city.CityServiceApi", "app.city.service.CityService", "2"},
            {"app.base.config.ConfigTag", "app.startup.tracker.StartupTracker", "2"},
            {"app.base.core.api.ad.ServiceTag", "app.frame.service.ad.ServiceTagImpl", "2"},
            {"app.base.data.DataTag", "app.frame.service.data.DataTagImpl", "2"},
            {"app.base.model.ModelTag", "app.frame.service.model.ModelTagImpl", "2"},
            {"app.base.service.ServiceCheck", "app.frame.service.check.ServiceCheckImpl", "2"},
            {"app.base.share.ShareService", "app.base.share.ShareServiceImpl", "2"},
            {"app.base.ui.UiTag", "app.font.service2.FontServiceImpl", "2"},
            {"app.base.util.UtilTag", "app.frame.service.util.UtilTagImpl", "2"},
            {"app.binding.core.id.IdProvider", "app.binding.layouts2.IdentifiedService", "0"},
            {"app.binding6.ApplicationInitializer", "app.font.binding.AppInitializer", "0"},
            {"app.common.core.service.FontService", "app.tool.service.ToolItemService", "0"},
            {"app.core.base.api.IdProvider", "app.service.IdServiceImpl", "0"},
            {"app.core.base.contract.ServiceContract", "app.binding3.ServiceImpl2", "0"},
            {"app.core.common.service.IdProvider", "app.binding.layouts.StoragePathService", "0"},
            {"app.feature.constant.ConfigProvider", "app.binding.layouts.ConfigProviderImpl", "0"},
            {"app.feature.extension.ExtensionTag", "app.service3.FontServiceImpl", "2"},
            {"app.feature.lifecycle.LifecycleHost", "app.pager.service.TabSelectionService", "2"},
            {"app.feature.provider.IdProvider", "app.binder.NamedServiceImpl", "0"},
            {"app.font.core.api.FontService", "app.font.service.FontServiceImpl", "0"},
            {"app.font.core.service.FontService", "app.binding.main2.FontPackProvider", "0"},
            {"app.font.core.service.FontService", "app.binding.main2.SecondFontPackProvider", "0"},
            {"app.font.core.service.FontService", "app.binding.mapper2.FontServiceImpl", "0"},
            {"app.font.service.FontService", "app.health.entry.HealthEntryService", "0"},
            {"app.font.service.IdProvider", "app.health.route.HealthRouteService", "0"},
            {"app.fonts.core.service.FontService", "app.fonts.main.FontModuleService", "0"},
            {"app.main.common.service.IdProvider", "app.camera.settings.brightness.ServiceProvider2", "0"},
            {"app.main.core.provider.IdProvider", "app.livedata.AdLoaderService", "0"},
            {"app.main.core.service.FindService", "app.databinding4.FindIpServiceImpl", "0"},
            {"app.ui.core.id.IdProvider", "app.ui.stats.PhoneFontServiceImpl", "0"}
    };

    @Override
    @SuppressWarnings("unchecked")
    public void load(Map<?, ?> data) {
        for (String[] row : SERVICES) {
            Class<?> function;
            Class<?> service;
            try {
                function = Class.forName(row[0]);
                service = Class.forName(row[1]);
            } catch (ClassNotFoundException e) {
                continue;
            }
            RouterMeta meta = RouterMeta.build(RouterMeta.SERVICE)
                    .assembleService(service, null, "", null, 0, Integer.parseInt(row[2]));
            put(function, meta, (Map<Class<?>, Set<RouterMeta>>) data);
        }
    }
}
