/* Stand-in for the Facebook Audience Network ads SDK (com.facebook.ads), an ad service not rebuilt here. */
package com.facebook.ads;

/** An ad that a listener is told about. */
public interface Ad {
}
