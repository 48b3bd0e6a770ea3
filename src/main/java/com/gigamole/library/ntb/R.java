package com.gigamole.library.ntb;

import anywheresoftware.b4a.BA;

public class R
{
	public static final class styleable
	{
		public static int NavigationTabBar = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar", "styleable", BA.packageName));
		public static int NavigationTabBar_ntb_titled = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar_ntb_titled", "styleable", BA.packageName));
		public static int NavigationTabBar_ntb_badged = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar_ntb_badged", "styleable", BA.packageName));
		public static int NavigationTabBar_ntb_scaled = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar_ntb_scaled", "styleable", BA.packageName));
		public static int NavigationTabBar_ntb_tinted = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar_ntb_tinted", "styleable", BA.packageName));
		public static int NavigationTabBar_ntb_badge_use_typeface = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar_ntb_badge_use_typeface", "styleable", BA.packageName));
		public static int NavigationTabBar_ntb_title_mode = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar_ntb_title_mode", "styleable", BA.packageName));
		public static int NavigationTabBar_ntb_badge_position = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar_ntb_badge_position", "styleable", BA.packageName));
		public static int NavigationTabBar_ntb_badge_gravity = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar_ntb_badge_gravity", "styleable", BA.packageName));
		public static int NavigationTabBar_ntb_badge_bg_color = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar_ntb_badge_bg_color", "styleable", BA.packageName));
		public static int NavigationTabBar_ntb_badge_title_color = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar_ntb_badge_title_color", "styleable", BA.packageName));
		public static int NavigationTabBar_ntb_typeface = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar_ntb_typeface", "styleable", BA.packageName));
		public static int NavigationTabBar_ntb_inactive_color = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar_ntb_inactive_color", "styleable", BA.packageName));
		public static int NavigationTabBar_ntb_active_color = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar_ntb_active_color", "styleable", BA.packageName));
		public static int NavigationTabBar_ntb_animation_duration = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar_ntb_animation_duration", "styleable", BA.packageName));
		public static int NavigationTabBar_ntb_corners_radius = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar_ntb_corners_radius", "styleable", BA.packageName));
		public static int NavigationTabBar_ntb_preview_colors = (BA.applicationContext.getResources().getIdentifier("NavigationTabBar_ntb_preview_colors", "styleable", BA.packageName));
		
	}
	public static final class array
	{
		public static int default_preview = (BA.applicationContext.getResources().getIdentifier("default_preview", "array", BA.packageName));
	}
}
