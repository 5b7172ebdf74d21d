package app.callback;

public interface Listener {
    void onItemCancelled(Object t);

    void onItemSelected(Object t);
}
