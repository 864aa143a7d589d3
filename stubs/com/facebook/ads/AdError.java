// Stand-in for the Audience Network SDK (com.facebook.ads), an ad service that is not rebuilt here.
package com.facebook.ads;

/** The error that onError reports; this stand-in never fails a load. */
public class AdError {
}
