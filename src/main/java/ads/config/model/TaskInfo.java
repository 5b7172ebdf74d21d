package ads.config.model;

/** One item of the remote config's extra block (ItemContainer.items); the app reads none of its fields. */
public final class TaskInfo {
}
