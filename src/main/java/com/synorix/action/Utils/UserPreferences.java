/*
 * Keeps a user's login details, a counter and language choices in one private SharedPreferences
 * store and rebuilds UserLogin objects from it. Instance methods share an editor created once in
 * the constructor. Static methods open the same store from the given Context on each call. Every
 * write uses commit, so it is stored before the method returns.
 */
package com.synorix.action.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.synorix.action.Model.UserLogin;

public class UserPreferences {

    SharedPreferences prefs;
    SharedPreferences.Editor edit;

    public static final int mode = Context.MODE_PRIVATE;
    public static final String MYPREFS = "ECIPrefrences";


    public UserPreferences(Context context) {
        prefs = context.getSharedPreferences(MYPREFS, mode);
        // One editor serves every instance setter. Each commit writes whatever edits are pending
        // on it.
        edit = prefs.edit();
    }


    public void setLanguage(String Default_Language) {
        edit.putString("Default_Language", Default_Language);
        // commit writes to storage synchronously, so a later getLanguage on any instance sees the
        // new value.
        edit.commit();
    }

    public String getLanguage() {
        // Returns an empty string, not null, when no language has been saved.
        return prefs.getString("Default_Language", "");
    }


    /**
     * Writes six keys, but getPreference reads back only four of them. name and UrbanRural are
     * stored and never restored there.
     */
    public static void setPreference(Context c, UserLogin userLogin) {


        SharedPreferences pref = c.getSharedPreferences(MYPREFS, mode);
        SharedPreferences.Editor editor = pref.edit();

        editor.putString("name", userLogin.getName());
        editor.putString("UserType", userLogin.getUserType());
        editor.putString("Acno", userLogin.getAcno());
        editor.putString("UrbanRural", userLogin.getUrbanRural());
        editor.putString("Psno", userLogin.getPsno());
        editor.putString("UserMobileNo", userLogin.getUserMobileNo());

        editor.commit();

    }
    public static void setCounter(Context c, UserLogin userLogin) {


        SharedPreferences pref = c.getSharedPreferences(MYPREFS, mode);
        SharedPreferences.Editor editor = pref.edit();

        editor.putString("currentCount", userLogin.getCurrentCount());
        editor.commit();

    }

    public static UserLogin getPreference(Context c) {


        UserLogin r = new UserLogin();


        SharedPreferences preferences = c.getSharedPreferences(MYPREFS, mode);

        // A key that was never written leaves its field null.
        r.setUserMobileNo(preferences.getString("UserMobileNo", null));
        r.setAcno(preferences.getString("Acno", null));
        r.setPsno(preferences.getString("Psno", null));
        r.setUserType(preferences.getString("UserType", null));

        return r;

    }

    public static UserLogin getCounter(Context c) {

        UserLogin r = new UserLogin();

        SharedPreferences preferences = c.getSharedPreferences(MYPREFS, mode);
        r.setCurrentCount(preferences.getString("currentCount", null));


        return r;

    }

    /**
     * Uses the key "Langu", which is separate from "Default_Language", so the static and instance
     * language values are stored independently.
     */
    public static void setLanguage(Context c, UserLogin userLogin) {


        SharedPreferences pref = c.getSharedPreferences(MYPREFS, mode);
        SharedPreferences.Editor editor = pref.edit();

        editor.putString("Langu", userLogin.getLangu());

        editor.commit();

    }


    public static UserLogin getLanguage(Context c) {

        UserLogin r = new UserLogin();

        SharedPreferences preferences = c.getSharedPreferences(MYPREFS, mode);
        // A missing value becomes an empty string, unlike getCounter, which yields null.
        r.setLangu(preferences.getString("Langu", ""));

        return r;

    }

}
