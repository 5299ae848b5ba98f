/*
 * Exposes the app's custom message permission name as a compile-time string constant.
 */
package com.fenvolix.butlermanger;

public final class Manifest
{
	public static final class permission
	{
		public static final String JPUSH_MESSAGE = "com.fenvolix.butlermanger.permission.JPUSH_MESSAGE";
	}
}
