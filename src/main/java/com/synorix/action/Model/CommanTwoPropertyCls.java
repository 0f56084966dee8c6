/*
 * Holds a name with an optional id, such as one entry of a pick list. toString yields only the
 * name, and equals compares the name plus an id checked in a null-tolerant way.
 */
package com.synorix.action.Model;

public class CommanTwoPropertyCls {
    public String AccName;
    public String AccID;
    public CommanTwoPropertyCls(String accName, String accID) {
        AccName = accName;
        AccID = accID;
    }

    /**
     * Leaves AccID null, so equals then matches only other instances whose id is also null.
     */
    public CommanTwoPropertyCls(String accName) {
        AccName = accName;
    }

    public String getAccName() {
        return AccName;
    }

    public void setAccName(String accName) {
        AccName = accName;
    }

    public String getAccID() {
        return AccID;
    }

    public void setAccID(String accID) {
        AccID = accID;
    }
    @Override
    public String toString() {
        return  this.AccName;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CommanTwoPropertyCls ) {
            CommanTwoPropertyCls s = (CommanTwoPropertyCls)obj;
            // Calls equals on the other object's name, so a null AccName on obj throws
            // NullPointerException. Ids compare null-safely: ("A",null) equals ("A",null) but not
            // ("A","1").
            if (s.getAccName().equals(this.AccName) && (this.AccID == null ? s.AccID == null : this.AccID.equals(s.AccID)))
                return true;
        }

        return false;
    }

}
