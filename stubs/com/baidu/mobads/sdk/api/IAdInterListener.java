// Stand-in for the Baidu mobads SDK (not served by the registry): only the members that the project's files call.
// The SDK's remote side of a fragment-hosted ad, which the internal proxy (internal.a.c) delegates to; no file
// calls a member of it.
package com.baidu.mobads.sdk.api;

public interface IAdInterListener {
}
