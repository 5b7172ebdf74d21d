package events.bus.core;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import events.bus.core.meta.ClassInfo;

/**
 * Finds the @EventSubscribe methods of a subscriber class and its superclasses.
 */
public class SubscriberScanner {
    public static final Map<Class<?>, List<SubscriberEntry>> METHOD_CACHE = new ConcurrentHashMap<>();

    public ScanState obtainScanState() {
        return new ScanState();
    }

    public void scanSingleClass(ScanState state) {
        Method[] methods;
        try {
            methods = state.currentClass.getDeclaredMethods();
        } catch (Throwable error) {
            // Some classes cannot list their declared methods; their public ones include the inherited ones
            methods = state.currentClass.getMethods();
            state.skipSuperclasses = true;
        }
        for (Method method : methods) {
            int modifiers = method.getModifiers();
            if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || Modifier.isAbstract(modifiers)) {
                continue;
            }
            EventSubscribe annotation = method.getAnnotation(EventSubscribe.class);
            Class<?>[] parameterTypes = method.getParameterTypes();
            if (annotation != null && parameterTypes.length == 1 && state.checkAdd(method, parameterTypes[0])) {
                state.methods.add(new SubscriberEntry(method, parameterTypes[0], annotation.threadMode()));
            }
        }
    }

    public List<SubscriberEntry> collectMethods(ScanState state) {
        return new ArrayList<>(state.methods);
    }

    public static class ScanState {
        public final List<SubscriberEntry> methods = new ArrayList<>();
        private final Set<String> signatures = new HashSet<>();
        public Class<?> currentClass;
        public boolean skipSuperclasses;
        public ClassInfo classInfo;

        /** A method overridden in a subclass is taken once, from the subclass, which is scanned first. */
        public boolean checkAdd(Method method, Class<?> eventType) {
            return signatures.add(method.getName() + '>' + eventType.getName());
        }

        public void moveToSuperclass() {
            if (skipSuperclasses || currentClass == null) {
                currentClass = null;
                return;
            }
            currentClass = currentClass.getSuperclass();
            if (currentClass != null) {
                String name = currentClass.getName();
                if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                        || name.startsWith("androidx.")) {
                    currentClass = null;
                }
            }
        }
    }
}
