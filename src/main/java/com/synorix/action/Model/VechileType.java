/*
 * Holds a VechileTyp text with its VechileTypID. toString returns the text, and equals matches on
 * the text plus an id checked in a null-tolerant way.
 */
package com.synorix.action.Model;

public class VechileType {


    public String VechileTyp;
    public VechileType(String vechileTyp, String vechileTypID) {
        VechileTyp = vechileTyp;
        VechileTypID = vechileTypID;

    }

    /**
     * Leaves both fields null. Passing such an instance to another object's equals throws
     * NullPointerException, because equals dereferences the argument's VechileTyp.
     */
    public VechileType() {

    }

    public String getVechileTyp() {
        return VechileTyp;
    }

    public void setVechileTyp(String vechileTyp) {
        VechileTyp = vechileTyp;
    }

    public String getVechileTypID() {
        return VechileTypID;
    }

    public void setVechileTypID(String vechileTypID) {
        VechileTypID = vechileTypID;
    }

    public String VechileTypID;
    @Override
    public String toString() {
        return  VechileTyp;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof VechileType) {
            VechileType s = (VechileType)obj;
            // For example, ("Car","2") equals ("Car","2") and ("Car",null) equals ("Car",null),
            // but ("Car","2") does not equal ("Car",null).
            if (s.getVechileTyp().equals(VechileTyp) && (VechileTypID == null ? s.VechileTypID == null : VechileTypID.equals(s.VechileTypID)))
                return true;
        }

        return false;
    }
}
