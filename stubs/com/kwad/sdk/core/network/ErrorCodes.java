// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// An error code and its message, as a load's error callback gets them.
package com.kwad.sdk.core.network;

public final class ErrorCodes {
    public static final ErrorCodes DEFAULT_ERROR = new ErrorCodes(40000, "request failed");

    public final int errorCode;
    public final String msg;

    public ErrorCodes(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
