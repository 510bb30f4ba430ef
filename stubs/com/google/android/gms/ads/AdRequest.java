// A plain stand-in for Google's Mobile Ads SDK, which no registry here serves. A request carries
// nothing: the stand-in's ads load whatever is asked.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    public static class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
