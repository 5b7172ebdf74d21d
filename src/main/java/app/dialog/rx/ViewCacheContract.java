package app.dialog.rx;

public interface ViewCacheContract {
}
