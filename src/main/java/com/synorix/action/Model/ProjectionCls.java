/*
 * Holds fifteen string values in three groups of five: an unprefixed group, a Female group and a
 * Male group, each with the suffixes 07_01, 07_03, 07_05, 07_09 and 07_11. Fields are public and
 * also have getter and setter pairs, so callers can use either path, and both read and write the
 * same storage. No value is parsed or checked, so numbers arrive and leave as text, and an unset
 * field is null. There are no annotations, so any name-based mapping depends on the field names
 * exactly as written, including their casing.
 */
package com.synorix.action.Model;

public class ProjectionCls {

    /**
     * The unprefixed group starts with a lowercase p, while the Female and Male groups start with
     * an uppercase letter. Code that looks fields up by name must keep that difference.
     */
    public String projPercentage07_01;
    public String projPercentage07_03;
    public String projPercentage07_05;
    public String projPercentage07_09;
    public String projPercentage07_11;
    /**
     * The Female fields repeat the unprefixed group's suffix set one for one, so a value for a
     * given suffix belongs in the field with that same suffix.
     */
    public String FemaleProjPercentage07_01;
    public String FemaleProjPercentage07_03;
    public String FemaleProjPercentage07_05;
    public String FemaleProjPercentage07_09;
    public String FemaleProjPercentage07_11;
    /**
     * The three groups stay parallel: each suffix appears once per group, giving fifteen fields in
     * all.
     */
    public String MaleProjPercentage07_01;
    public String MaleProjPercentage07_03;
    public String MaleProjPercentage07_05;
    public String MaleProjPercentage07_09;
    public String MaleProjPercentage07_11;

    /**
     * Accessors list 07_09 and 07_11 first in each group, unlike the field order. The order has no
     * effect on behavior.
     */
    public String getMaleProjPercentage07_09() {
        return MaleProjPercentage07_09;
    }

    public void setMaleProjPercentage07_09(String maleProjPercentage07_09) {
        MaleProjPercentage07_09 = maleProjPercentage07_09;
    }

    public String getMaleProjPercentage07_11() {
        return MaleProjPercentage07_11;
    }

    public void setMaleProjPercentage07_11(String maleProjPercentage07_11) {
        MaleProjPercentage07_11 = maleProjPercentage07_11;
    }

    public String getMaleProjPercentage07_01() {
        return MaleProjPercentage07_01;
    }

    public void setMaleProjPercentage07_01(String maleProjPercentage07_01) {
        MaleProjPercentage07_01 = maleProjPercentage07_01;
    }

    public String getMaleProjPercentage07_03() {
        return MaleProjPercentage07_03;
    }

    public void setMaleProjPercentage07_03(String maleProjPercentage07_03) {
        MaleProjPercentage07_03 = maleProjPercentage07_03;
    }

    public String getMaleProjPercentage07_05() {
        return MaleProjPercentage07_05;
    }

    public void setMaleProjPercentage07_05(String maleProjPercentage07_05) {
        MaleProjPercentage07_05 = maleProjPercentage07_05;
    }

    public String getFemaleProjPercentage07_09() {
        return FemaleProjPercentage07_09;
    }

    public void setFemaleProjPercentage07_09(String femaleProjPercentage07_09) {
        FemaleProjPercentage07_09 = femaleProjPercentage07_09;
    }

    public String getFemaleProjPercentage07_11() {
        return FemaleProjPercentage07_11;
    }

    public void setFemaleProjPercentage07_11(String femaleProjPercentage07_11) {
        FemaleProjPercentage07_11 = femaleProjPercentage07_11;
    }

    public String getFemaleProjPercentage07_01() {
        return FemaleProjPercentage07_01;
    }

    public void setFemaleProjPercentage07_01(String femaleProjPercentage07_01) {
        FemaleProjPercentage07_01 = femaleProjPercentage07_01;
    }

    public String getFemaleProjPercentage07_03() {
        return FemaleProjPercentage07_03;
    }

    public void setFemaleProjPercentage07_03(String femaleProjPercentage07_03) {
        FemaleProjPercentage07_03 = femaleProjPercentage07_03;
    }

    public String getFemaleProjPercentage07_05() {
        return FemaleProjPercentage07_05;
    }

    public void setFemaleProjPercentage07_05(String femaleProjPercentage07_05) {
        FemaleProjPercentage07_05 = femaleProjPercentage07_05;
    }

    /**
     * The unprefixed group's setters need this. because each parameter has exactly the field's
     * name. In the Female and Male groups the parameter differs from the field in the case of its
     * first letter, so the plain assignment already reaches the field.
     */
    public String getProjPercentage07_09() {
        return projPercentage07_09;
    }

    public void setProjPercentage07_09(String projPercentage07_09) {
        this.projPercentage07_09 = projPercentage07_09;
    }

    public String getProjPercentage07_11() {
        return projPercentage07_11;
    }

    public void setProjPercentage07_11(String projPercentage07_11) {
        this.projPercentage07_11 = projPercentage07_11;
    }

    public String getProjPercentage07_01() {
        return projPercentage07_01;
    }

    public void setProjPercentage07_01(String projPercentage07_01) {
        this.projPercentage07_01 = projPercentage07_01;
    }

    public String getProjPercentage07_03() {
        return projPercentage07_03;
    }

    public void setProjPercentage07_03(String projPercentage07_03) {
        this.projPercentage07_03 = projPercentage07_03;
    }

    public String getProjPercentage07_05() {
        return projPercentage07_05;
    }

    public void setProjPercentage07_05(String projPercentage07_05) {
        this.projPercentage07_05 = projPercentage07_05;
    }
}
