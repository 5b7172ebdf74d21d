// Stand-in for a part of the location SDK whose client the app keeps as app.location.client.LocationClient; the SDK
// is served by no registry. This is the result of its privacy checks: the code and a message naming it.
package app.io;

public class PrivacyResult {
    public final PrivacyState.ResultCode status;
    public final String message;

    public PrivacyResult(PrivacyState.ResultCode status, SdkInfo sdkInfo) {
        this.status = status;
        this.message = sdkInfo.getName() + ": " + status.name() + " (" + status.code + ")";
    }
}
