// Stand-in for the Pangle/CSJ ad SDK's code-protection marker (not served by the registry): marks a method its build
// protects; no effect here.
package com.bytedance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface JProtect {
}
