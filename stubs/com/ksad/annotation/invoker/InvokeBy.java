// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Marks a method that the SDK's invoker class calls (by method id) at build time; no effect at run time.
package com.ksad.annotation.invoker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface InvokeBy {
    Class<?> invokerClass();

    String methodId();
}
