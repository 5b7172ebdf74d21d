/*
 * An ApiResponse whose payload is a VersionedResource wrapping T.
 */
package app.cpu.ad.feed;

public final class ApiResponse2<T> extends ApiResponse<VersionedResource<T>> {
}
