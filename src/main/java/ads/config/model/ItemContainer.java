/*
 * Holds a titled list of TaskInfo entries, with each field tagged by a ValueName key. The title
 * starts as an empty string, while items stays null until setItems is called.
 */
package ads.config.model;

import java.util.List;

public final class ItemContainer {

    @ValueName("q1")
    private List<TaskInfo> items;

    @ValueName("r1")
    private String title = "";

    public final List<TaskInfo> getItems() {
        return items;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Returns true only when the list is non-null and has at least one entry, so a null list and
     * an empty list are treated the same.
     */
    public final boolean hasItems() {
        final List<TaskInfo> subCategories = items;
        return !(subCategories == null || subCategories.isEmpty());
    }

    public final void setItems(final List<TaskInfo> items) {
        this.items = items;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }



}
