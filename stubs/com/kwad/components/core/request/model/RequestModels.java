// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// An ad request: what it asks for (ImpInfo), whether it is a preload, and who gets the answer.
package com.kwad.components.core.request.model;

import com.kwad.components.core.request.RequestListener;

public final class RequestModels {
    public final ImpInfo impInfo;
    public final boolean preload;
    public final RequestListener listener;

    private RequestModels(Builder builder) {
        impInfo = builder.impInfo;
        preload = builder.preload;
        listener = builder.listener;
    }

    public static final class Builder {
        private ImpInfo impInfo;
        private boolean preload;
        private RequestListener listener;

        public Builder impInfo(ImpInfo impInfo) {
            this.impInfo = impInfo;
            return this;
        }

        public Builder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        public Builder listener(RequestListener listener) {
            this.listener = listener;
            return this;
        }

        public RequestModels build() {
            return new RequestModels(this);
        }
    }
}
