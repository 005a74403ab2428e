/* Stand-in for the ad controller's ad placement that the app passes. */
package com.appbrain;

public enum AdId {
	EXIT
}
