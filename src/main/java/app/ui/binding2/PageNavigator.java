/*
 * Declares page navigation. init receives page class names, isRegistered takes one name, and open,
 * navigate, back and replace each act on a page class for a LifecycleOwner and report through a
 * ViewEventListener.
 */
package app.ui.binding2;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.ads.container.ContainerHost;
import app.ads.view2.AdViewCreator;

public interface PageNavigator {

    /**
     * Varargs lets callers pass any number of page class names, including none.
     */
    void init(Context context, String... pageClassList);

    boolean isRegistered(String pageClass);

    void open(LifecycleOwner owner, String pageClass, ContainerHost readerState, ViewEventListener eventListener);

    void navigate(LifecycleOwner owner, String pageClass, ContainerHost readerState, AdViewCreator adViewCreator, ViewEventListener eventListener);

    void back(LifecycleOwner owner, String pageClass, ViewEventListener eventListener);

    void replace(LifecycleOwner owner, String pageClass, ViewEventListener eventListener);
}
