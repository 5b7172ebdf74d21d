package ad.cache.manager;

import com.ads.manager.AdManager;
import com.nativedecode.NativeDecoder;

import app.ads.nativead.AdData;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class NativeBridge
{
    private static NativeBridge instance = null;
    private AdManager nativeImpl = null;
    private static String tag = "NativeDispachProxy";

    public static NativeBridge getInstance()
    {
        if (instance == null)
        {
            instance = new NativeBridge();
        }
        return instance;
    }

    private NativeBridge()
    {
        try
        {
            nativeImpl = new AdManager();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public boolean dispatchCheck(AdData adData, LoadCallback callback)
    {
        if (nativeImpl != null)
        {
            try
            {
                return nativeImpl.tryShowAd(adData, callback);
            } catch (Throwable e)
            {

            }
        }
        return false;
    }

    public void sendString(String text)
    {
        if (nativeImpl != null)
        {
            try
            {
                nativeImpl.showAdByPlacement(text);
            } catch (Throwable e)
            {

            }
        }
    }

    public void setLevel(int level)
    {
        byte[] messageData = new byte[] {  };
        AppLogger.debugTrace(tag, NativeDecoder.decodeToString(messageData, messageData.length ^ 182));


        if (nativeImpl != null)
        {
            try
            {
                nativeImpl.removeRequest(level);
            } catch (Throwable e)
            {

            }
        }
    }

    public void cancelTask(int taskId)
    {
        if (nativeImpl == null)
        {
            return;
        }
        try
        {
            nativeImpl.closeActiveAd(taskId);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    public boolean register(AdItem info)
    {
        if (nativeImpl != null)
        {
            try
            {
                return nativeImpl.updateRequest(info);
            } catch (Throwable e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }

    public void putValue(int level, Object object)
    {
        if (nativeImpl != null)
        {
            try
            {
                nativeImpl.addRequest(level, object);
            } catch (Throwable e)
            {

            }
        }
    }

    public Object fetchValue(int level)
    {
        if (nativeImpl != null)
        {
            try
            {
                return nativeImpl.getRequest(level);
            } catch (Throwable e)
            {
                e.printStackTrace();
            }
        }
        return null;
    }

    public boolean bindCallback(AdItem info, LoadCallback listener)
    {
        if (nativeImpl != null)
        {
            try
            {
                nativeImpl.loadAd(info, listener);
            } catch (Throwable e)
            {
                String desc = e.getMessage();
                byte[] prefixData = new byte[] {  };
                desc = Base64Decoder.decode(prefixData, prefixData.length ^ 97) + desc;
                AppLogger.debugTrace(tag, desc);
                e.printStackTrace();
            }
        }
        return false;
    }

    public void submitInfo(AdData info)
    {
        if (nativeImpl != null)
        {
            try
            {
                nativeImpl.replaceCurrentAd(info);
            } catch (Throwable e)
            {

            }
        }
    }

    public void resetState(int level)
    {
        if (nativeImpl != null)
        {
            try
            {
                nativeImpl.handleAdEvent(level, 1, null);
            } catch (Throwable e)
            {

            }
        }
    }
}
