/*
 * Singleton Callable that opens a raw resource through the application's Resources, returning a
 * new stream on each call that the caller must close.
 */
package app.font.raw;

import com.yzs.phonefont.R;

import java.io.InputStream;
import java.util.concurrent.Callable;

import app.font.core.FragmentUtils;

public final class RawFontCallable implements Callable<InputStream>
{
	public static final RawFontCallable INSTANCE = new RawFontCallable();

	@Override
	public final InputStream call()
	{
		return FragmentUtils.getApplication().getResources().openRawResource(R.raw.vkj);
	}
}
