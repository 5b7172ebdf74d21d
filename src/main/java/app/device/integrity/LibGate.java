package app.device.integrity;

public final class LibGate {
    public static final LibGate INSTANCE = new LibGate();

    private LibGate() {
    }

    public final boolean isLibAvailable() {
        return ClassAvailability.INSTANCE.isClassPresent();
    }
}
