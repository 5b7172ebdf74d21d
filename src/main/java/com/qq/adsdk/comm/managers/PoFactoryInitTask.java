/*
 * Runnable that loads the manager's PO factory with the stored force flag and logs any
 * PluginException rather than rethrowing it.
 */
package com.qq.adsdk.comm.managers;

import com.qq.e.comm.managers.plugin.PluginException;
import com.qq.e.comm.util.GDTLogger;

public class PoFactoryInitTask
	implements Runnable
{

	public final SdkManager manager;
    public final boolean force;

    public void run()
    {
        try
        {
            manager.poFactorySource.getPOFactory(force, true);
            // Reached only when getPOFactory did not throw, so a failed load leaves initialized
            // unchanged.
            manager.initialized = true;
        }
        catch(PluginException pluginexception)
        {
            GDTLogger.e(pluginexception.getMessage(), pluginexception);
        }
    }

    public PoFactoryInitTask(SdkManager sdkmanager, boolean flag)
    {
        manager = sdkmanager;
        force = flag;
    }
}
