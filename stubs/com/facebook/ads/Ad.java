// Stand-in for the Audience Network SDK (com.facebook.ads), an ad service that is not rebuilt here.
package com.facebook.ads;

/** An ad, as the listener callbacks report it. */
public interface Ad {
}
