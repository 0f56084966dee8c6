/*
 * Holds a ModelYear text with its ModelYearID. toString yields the year text, and equals requires
 * matching text and ids, where a null id equals only another null id.
 */
package com.synorix.action.Model;

public class VehicleModelYear {
    /**
     * Leaves both fields null until the setters run.
     */
    public VehicleModelYear() {

    }

    public String getModelYear() {
        return ModelYear;
    }

    public void setModelYear(String modelYear) {
        ModelYear = modelYear;
    }

    public String getModelYearID() {
        return ModelYearID;
    }

    public void setModelYearID(String modelYearID) {
        ModelYearID = modelYearID;
    }

    public String ModelYear;
    public String ModelYearID;

    public VehicleModelYear(String modelYear, String modelYearId) {
        ModelYear = modelYear;
        ModelYearID = modelYearId;
    }
    @Override
    public String toString() {
        return  this.ModelYear;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof VehicleModelYear ) {
            VehicleModelYear s = (VehicleModelYear)obj;
            // The year is compared as text, so "2019" and " 2019" differ. For example,
            // ("2019","5") equals ("2019","5") but not ("2019","6").
            if (s.getModelYear().equals(this.ModelYear) && (this.ModelYearID == null ? s.ModelYearID == null : this.ModelYearID.equals(s.ModelYearID)))
                return true;
        }

        return false;
    }
}
