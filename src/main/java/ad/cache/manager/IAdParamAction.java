package ad.cache.manager;

/** Told how the showing of an ad request ended. */
public interface IAdParamAction {
    void onResult(AdItem item, boolean shown);
}
