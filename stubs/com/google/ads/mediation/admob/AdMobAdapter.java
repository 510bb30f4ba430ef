// A plain stand-in for Google's Mobile Ads SDK, which no registry here serves. Only its class
// is used, to name whom the non-personalized extras are for.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
