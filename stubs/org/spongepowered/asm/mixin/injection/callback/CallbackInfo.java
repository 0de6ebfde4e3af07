// Stand-in for Mixin.
package org.spongepowered.asm.mixin.injection.callback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;

public class CallbackInfo {
    public static final List<Method> HANDLERS = new ArrayList<>();
    private boolean cancelled;

    public void cancel() { cancelled = true; }

    /** Runs each handler injected into the target's method, at its head, until one cancels. */
    public static boolean cancelledAtHead(Object target, String method, Object argument) {
        CallbackInfo info = new CallbackInfo();
        for (Method handler : HANDLERS) {
            Inject inject = handler.getAnnotation(Inject.class);
            if (!info.cancelled && inject != null && handler.getDeclaringClass().getAnnotation(Mixin.class).value()[0] == target.getClass()
                    && List.of(inject.method()).contains(method)) {
                try {
                    handler.setAccessible(true);
                    // Calls handlers by reflection on a fresh mixin instance each time; Mixin
                    // instead weaves them into the target's bytecode.
                    handler.invoke(handler.getDeclaringClass().getConstructor().newInstance(), argument, info);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return info.cancelled;
    }
}
