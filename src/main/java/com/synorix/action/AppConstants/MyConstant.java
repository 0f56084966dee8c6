/*
 * Static values shared across the app: minute spans and expected vote counts for five named time
 * windows, an hourly vote rate split into a male and a female share, and short string codes. All
 * fields are public static and not final, and each derived value is computed once when the class
 * is first loaded.
 */
package com.synorix.action.AppConstants;

public class MyConstant {

    /**
     * Each MinuteIn value is an hour count times 60, so MinuteIn07_01 is 6 * 60 = 360; the hour
     * counts 6, 8, 10, 2 and 4 are reused by the three vote groups below.
     */
    public static double MinuteIn07_01 = 6 * 60;
    public static double MinuteIn07_03 = 8 * 60;
    public static double MinuteIn07_05 = 10 * 60;
    public static double MinuteIn07_09 = 2 * 60;
    public static double MinuteIn07_11 = 4 * 60;

    public static int AvgVotePerHours = 75;
    /**
     * Each AvgTotal value is 75 times the same hour count, so AvgTotalIn07_01Voter is 75 * 6 =
     * 450.0; it is computed at class load, so assigning AvgVotePerHours later does not change it.
     */
    public static double AvgTotalIn07_01Voter = AvgVotePerHours * 6;
    public static double AvgTotalIn07_03Voter = AvgVotePerHours * 8;
    public static double AvgTotalIn07_05Voter = AvgVotePerHours * 10;
    public static double AvgTotalIn07_09Voter = AvgVotePerHours * 2;
    public static double AvgTotalIn07_11Voter = AvgVotePerHours * 4;

    /**
     * The male rate of 30 and the female rate of 45 add up to the total rate of 75, so for eight
     * hours 240 + 360 = 600 = AvgTotalIn07_03Voter.
     */
    public static int AvgMaleVotePerHours = 30;
    public static double AvgMaleIn07_01Voter = AvgMaleVotePerHours * 6;
    public static double AvgMaleIn07_03Voter = AvgMaleVotePerHours * 8;
    public static double AvgMaleIn07_05Voter = AvgMaleVotePerHours * 10;
    public static double AvgMaleIn07_09Voter = AvgMaleVotePerHours * 2;
    public static double AvgMaleIn07_11Voter = AvgMaleVotePerHours * 4;

    public static int AvgFemaleVotePerHours = 45;
    public static double AvgFemaleIn07_01Voter = AvgFemaleVotePerHours * 6;
    public static double AvgFemaleIn07_03Voter = AvgFemaleVotePerHours * 8;
    public static double AvgFemaleIn07_05Voter = AvgFemaleVotePerHours * 10;
    public static double AvgFemaleIn07_09Voter = AvgFemaleVotePerHours * 2;
    public static double AvgFemaleIn07_11Voter = AvgFemaleVotePerHours * 4;

    /**
     * Held as the text "true" rather than a boolean.
     */
    public static String Success = "true";

    public static String LoginVolunteer = "Volunteer";
    public static String LoginBlo = "Blo";

    public static String LoginPragnent = "Pragnent";
    public static String LoginPWD = "PWD";
    public static String LoginQueueLess = "6";
    public static String LoginVehicle = "Vehicle";

    public static String VotingPercentage = "VotingPercentage";

    /**
     * Urban and Rural are numeric codes kept as strings, "2" and "1".
     */
    public static String Urban = "2";
    public static String Rural = "1";
}
