// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's resource parsers call. Gives the id a resource reference is to take, and which entries to patch.
package com.bytedance.pangle.res.parser;

public interface ResourceResolver {
    int resolveId(int resId);

    boolean isTarget(String entryName);
}
