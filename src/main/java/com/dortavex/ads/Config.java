/*
 * Static settings shared by the ads and leaderboard code: the IDs passed to each SMAdsController,
 * sharing text, and score service base URLs ending in "?".
 */
package com.dortavex.ads;

public class Config {

	public static String SMID = "YOUR_SM_ID";
	/**
	 * The value is copied from SMID when the class loads, so later changes to SMID are not seen
	 * here.
	 */
	public static String LeaderBoardid = SMID;
	public static String SM_support_ID = "YOUR_SM_SUPPORT_ID";
	public static String picktureLink1 = "http://studio.example/Android/mood_scanner_icon.png";
	public static String applicationName = "Crush The Egg";
	public static String shareText = "Enjoy "+applicationName+", Better than all Gems, slice, bug, candy games";
	public static String caption = applicationName+" 3D";
	public static String saveScoreBaseURL = "http://leaderboard.example/smleaderboard/SaveScore?";
	public static String getScoreBaseURL = "http://leaderboard.example/smleaderboard/GetScore?";

}
