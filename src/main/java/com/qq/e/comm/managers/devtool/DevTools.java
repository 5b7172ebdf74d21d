/*
 * Holds a one-shot demo game URL: testDemoGame stores a non-empty URL only when the package name
 * matches, and getDemoGameUrl hands it out.
 */
package com.qq.e.comm.managers.devtool;

import android.content.Context;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class DevTools
{
	public String demoGameUrl;

    public DevTools()
    {
    }

    public String getDemoGameUrl()
    {
        String s = demoGameUrl;
        // Clearing before returning means each stored URL is returned once; a second call gets
        // null.
        demoGameUrl = null;
        return s;
    }

    public void testDemoGame(Context context, String s)
    {
        if(TextUtils.isEmpty(s))
        {
            return;
        }
        if(!context.getPackageName().equals(Base64Decoder.decode(new byte[] {
        }, 190)))
        {
            return;
        } else
        {
            demoGameUrl = s;
            return;
        }
    }
}
