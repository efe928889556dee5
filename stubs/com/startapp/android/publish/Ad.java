/* Stand-in for the StartApp SDK, written from this project's calls
 * alone; no ad service is reached. */
package com.startapp.android.publish;

public interface Ad {
}
