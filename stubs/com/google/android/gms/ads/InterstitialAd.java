// A plain stand-in for Google's Mobile Ads SDK, which no registry here serves. It shows nothing:
// an ad loads as soon as it is requested and, once shown, closes on the main thread's next turn.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler m_Handler = new Handler(Looper.getMainLooper());
    private AdListener m_AdListener;
    private boolean m_Loaded;

    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        return m_Loaded;
    }

    public void loadAd(AdRequest adRequest) {
        m_Loaded = true;
    }

    public void setAdListener(AdListener adListener) {
        m_AdListener = adListener;
    }

    /**
     * The ad is used up; its close calls the listener set by then.
     */
    public void show() {
        m_Loaded = false;
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                if (m_AdListener != null) {
                    m_AdListener.onAdClosed();
                }
            }
        });
    }
}
