/*
 * Runnable that fetches the PO factory with both flags false, starts it with start caller 1, and
 * reports the result to an optional listener.
 */
package com.qq.adsdk.comm.managers;

import com.qq.e.comm.managers.plugin.PluginException;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class StartSdkTask
	implements Runnable
{

	public final SdkManager manager;
    public final GDTAdSdk.OnStartListener startListener;

    public void run()
    {
        try
        {
            POFactory pofactory = manager.poFactorySource.getPOFactory(false, false);
            // A null factory counts as a failure even though nothing was thrown, so the listener
            // gets a newly built Exception instead.
            if(pofactory != null)
            {
                pofactory.start(manager.poFactorySource.getStartCaller(1));
                // The listener may be null; then a null factory passes silently, and only a
                // PluginException leaves a trace in the log.
                if(startListener != null)
                {
                    startListener.onStartSuccess();
                }
            } else
            {
                if(startListener != null)
                {
                    startListener.onStartFailed(new Exception(Base64Decoder.decode(new byte[] {
                    }, 254)));
                    return;
                }
            }
        }
        catch(PluginException pluginexception)
        {
            // Logged before notifying, so the failure is recorded even when no listener is set.
            GDTLogger.e(pluginexception.getMessage(), pluginexception);
            if(startListener != null)
            {
                startListener.onStartFailed(pluginexception);
                return;
            }
        }
    }

    public StartSdkTask(SdkManager sdkmanager, GDTAdSdk.OnStartListener onstartlistener)
    {
        manager = sdkmanager;
        startListener = onstartlistener;
    }
}
