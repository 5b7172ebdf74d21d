/*
 * Callable that opens a new stream over a bundled raw resource through the application's
 * resources; each caller owns and must close its stream.
 */
package app.database.dao;

import app.font.core.FragmentUtils;

import com.yzs.phonefont.R;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class RawResourceLoader implements Callable<InputStream> {
    public static final RawResourceLoader INSTANCE = new RawResourceLoader();

    @Override
    public final InputStream call() {
        return FragmentUtils.getApplication().getResources().openRawResource(R.raw.hct);
    }
}
