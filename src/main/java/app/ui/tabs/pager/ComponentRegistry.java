/*
 * Process-wide static holders shared by every reader: a map from integer keys to TabItem and a
 * list of FontService entries.
 */
package app.ui.tabs.pager;

import app.pager.model.TabItem;
import app.view.core.service.FontService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ComponentRegistry {
    public static final ComponentRegistry INSTANCE = new ComponentRegistry();

    public static final HashMap<Integer, TabItem> viewModels = new HashMap<>();

    /**
     * Not final, so callers may replace the whole list.
     */
    public static List<FontService> pendingTabs = new ArrayList<>();
}
