package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK: an ad that a listener is told about.
 */
public interface Ad {
}
