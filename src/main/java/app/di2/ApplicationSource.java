package app.di2;

import android.app.Application;

import com.google.gson.Gson;

/**
 * What the application component gives to the rest of the app (see AppHolder).
 */
public interface ApplicationSource {
    Application getApplication();

    Gson provideGson();

    Gson getGson();

    ApplicationSource getProvider();

    CharSequence getText3(int id);
}
