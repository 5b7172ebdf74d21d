// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Marks a model that has a JSON converter.
package com.ksad.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface KsJson {
}
