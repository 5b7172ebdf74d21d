package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it joins the app's binder mappers (each adds the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.binding4.BindingMapper());
        addMapper(new app.binding.base2.BaseBinderMapper());
        addMapper(new app.binding.core.CoreDataBinderMapper());
        addMapper(new app.binding.root.RootBinderMapper());
        addMapper(new app.binding6.ViewBinderMapper());
        addMapper(new app.binding.layouts.LayoutBinderMapper());
        addMapper(new app.tool.binding.ToolBinderMapper());
        addMapper(new app.databinding.mapper3.settings.BrightnessBinderMapper());
        addMapper(new app.config4.LayoutDataBinderMapper());
        addMapper(new app.font.databinding.mapper.AppDataBinderMapper());
        addMapper(new app.databinding.mapper3.PhoneFontDataBinderMapper());
        addMapper(new app.binding.LayoutBinderMapper());
        addMapper(new app.web.fragment.content.WebBinderMapper());
        addMapper(new app.main.city.databinding.CityBinderMapper());
        addMapper(new app.lifecycle.bridge.LayoutBinderMapper());
        addMapper(new app.binding.layouts2.LayoutBinderMapper());
        addMapper(new app.deeplink.LayoutBinderMapper());
        addMapper(new app.constants.Repository());
        addMapper(new app.databinding3.LayoutBinderMapper());
        addMapper(new app.ui.stats.AppDataBinderMapper());
        addMapper(new app.databinding4.AppDataBinderMapper());
        addMapper(new app.fonts.main.BindingMapper());
        addMapper(new app.feed.databinding.FeedBinderMapper());
        addMapper(new app.font.binding.mapper.FontBinderMapper());
    }
}
