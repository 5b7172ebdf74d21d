// Stand-in for the Baidu mobads SDK (not served by the registry): only the members that the project's files call.
// The font size of the feed's landing pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR, LARGE, EXTRA_LARGE
}
