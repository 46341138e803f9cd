// Stand-in of the Facebook Audience Network ad SDK, written for this app's calls.
// It never loads an ad.
package com.facebook.ads;

/**
 * Any ad; the listeners are told which ad an event is about.
 */
public interface Ad {
}
