package app.device.integrity;

import com.android.boot.LibUtil;

public final class LibGate {
    public static final LibGate INSTANCE = new LibGate();

    private LibGate() {
    }

    public final boolean isLibAvailable() {
        return LibUtil.instance.isAvailable();
    }
}
