/*
 * Integer codes for an event's state: started, completed or failed.
 */
package com.telsalix.drawwithme;

interface EventState {
	public static final int EVENT_STARTED = 0;
	public static final int EVENT_COMPLETED = 1;
	public static final int EVENT_FAILED = 2;
}
