// Stand-in for com.razerdp.annotations (the ServiceImpl marker of a service-loader annotation processor), not served
// by the registry. It only marks a class; nothing reads it at run time.
package com.razerdp.annotations.modules;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ServiceImpl {
}
