/* Stand-in for the ad controller's option that the app passes. */
package com.appbrain;

public enum n {
	j
}
