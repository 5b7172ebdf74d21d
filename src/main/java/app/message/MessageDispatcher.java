/*
 * Delivers Android messages posted to one main-thread Handler to every registered MessageListener.
 * The single instance is built through InstanceHolder and bound to the main Looper, so
 * handleMessage runs on the UI thread. The synchronized add, remove, count and clear methods guard
 * the shared Vector. A message that arrives while no listener is registered is logged and dropped.
 */
package app.message;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;

import java.util.Vector;

public class MessageDispatcher extends Handler {

    private static final String TAG = MessageDispatcher.class.getSimpleName();
    private Vector<MessageListener> listeners = new Vector<>();

    public interface MessageListener {
        void handleMsg(Message message);
    }

    /**
     * Iterates over a snapshot, so a listener may add or remove listeners while handling a message
     * without disturbing the loop. Walking backwards calls the most recently added listener first.
     */
    private void dispatchToListeners(Message message) {
        Object[] copy;
        copy = listeners.toArray();
        for (int i = copy.length - 1; i >= 0; i--) {
            ((MessageListener) copy[i]).handleMsg(message);
        }
    }

    /**
     * The holder class is initialized only on the first getInstance call, so the dispatcher is
     * created lazily and exactly once.
     */
    public static class InstanceHolder {
        private static final MessageDispatcher INSTANCE = new MessageDispatcher();

        private InstanceHolder() {}

        public static MessageDispatcher getInstance() {
            return INSTANCE;

        }
    }

    private MessageDispatcher() {
        super(Looper.getMainLooper());
        Log.e(TAG, NativeDecoder.decodeToString(new byte[]{}, 248));
    }

    public static MessageDispatcher getDispatcher() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (getListenerCount() > 0) {
            dispatchToListeners(msg);
        } else {
            Log.e(TAG, Base64Decoder.decode(new byte[]{}, 18));
        }
    }

    public synchronized void clearListeners() {
        listeners.clear();
    }

    public synchronized int getListenerCount() {
        return listeners.size();
    }

    public synchronized void addListener(MessageListener listener) {
        // Dereferencing the argument makes a null listener fail with NullPointerException before
        // it can be stored. The contains check keeps each listener at most once.
        listener.getClass();
        if (!listeners.contains(listener)) {
            listeners.addElement(listener);
        }
    }

    public synchronized void removeListener(MessageListener listener) {
        listeners.removeElement(listener);
    }

}
