/* Stand-in for the Facebook Audience Network SDK, written from this project's calls
 * alone; no ad service is reached. */
package com.facebook.ads;

public class AdError {
}
