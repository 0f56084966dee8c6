/*
 * Holds a CompanyName with its CompanyId for selection lists. toString gives the name, and equals
 * needs both name and id to match, with the id compared null-safely.
 */
package com.synorix.action.Model;

public class VehicleCompanyName {

    public String CompanyName;
    public String CompanyId;

    public VehicleCompanyName(String companyName, String companyId) {
        CompanyName = companyName;
        CompanyId = companyId;
    }

    /**
     * Leaves both fields null, so toString returns null, and equals throws NullPointerException
     * when given this object as its argument.
     */
    public VehicleCompanyName() {

    }
    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }
    @Override
    public String toString() {
        return  this.CompanyName;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof VehicleCompanyName) {
            VehicleCompanyName s = (VehicleCompanyName) obj;
            // The name check runs first on the argument's value, so comparing against an instance
            // with a null CompanyName throws before the ids are checked.
            if (s.getCompanyName().equals(this.CompanyName) && (this.CompanyId == null ? s.CompanyId == null : this.CompanyId.equals(s.CompanyId)))
                return true;
        }

        return false;
    }

}
