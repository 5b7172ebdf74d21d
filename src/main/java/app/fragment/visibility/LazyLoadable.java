package app.fragment.visibility;

@Deprecated
public interface LazyLoadable {

    /**
     * When the page is ready to load the data,you may need to initialize something here.
     *
     * @return true will load the data immediately otherwise not load until ready.
     */
    boolean isReadyToLoad();

    /**
     * load the data
     */
    void loadData();
}
