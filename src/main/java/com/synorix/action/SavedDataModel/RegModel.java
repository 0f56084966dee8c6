package com.synorix.action.SavedDataModel;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "RegModel")
public class RegModel {

    /**
     * This key is declared before the constructors but never passed to them, so it stays 0, which
     * autoGenerate treats as unset and lets SQLite pick the key on insert. It has no accessor pair
     * and is used as a public field.
     */
    @PrimaryKey(autoGenerate = true)
    public int Id_Reg;

    /**
     * Arguments are matched to columns by position, and several parameter names differ from their
     * fields. For example, registradorEmailID goes to RegOwnerEmail, registadorVehicleDriverEpicId
     * to RegDriverVoterId, gender to showgender, gen to RegDriverGender, ruValue to RegRu and
     * ubValue to RegUrban. All 33 arguments are Strings, so a misplaced argument compiles and
     * lands in the wrong column.
     */
    public RegModel(String registeredName, String registradorID, String registadorDist, String registadorAC, String registadorCity, String registadorPanchyat, String registradorVillage, String registradorPollingStation, String registadorVehicleType, String registradorState, String registadorVehicleNo, String registadorVehicleModelYear, String registadorVehicleOwner, String registadorVehicleOwnerMNO, String registadorVehicleOwnerProfession, String registadorVehicleOwnerAddress, String registradorEpicID, String registradorEmailID, String registadorVehicleDriverMNO, String registadorVehicleDriverAge, String registadorVehicleDriverAddress, String registadorVehicleDriverEpicId, String registadorVehicleDriverName, String registadorVehicleDriverEmailID, String registradorRuralUrban, String registradorPWDname, String registradorPWDrelation, String gender, String registadorVehicleDriverOwnOption, String registradorDriverOption, String ruValue, String ubValue, String gen) {
        // These assignments come before the field declarations further down, which Java allows
        // inside a constructor.
        this.RegName = registeredName;
        this.RegId = registradorID;
        this.RegDist = registadorDist;
        this.RegAC = registadorAC;
        this.RegCity = registadorCity;
        this.RegPanchyat = registadorPanchyat;
        this.RegVillage = registradorVillage;
        this.RegPollingStation = registradorPollingStation;
        this.RegVehicleType = registadorVehicleType;
        this.RegState = registradorState;
        this.RegVehicleNo = registadorVehicleNo;
        this.RegVehicleModelYear = registadorVehicleModelYear;
        this.RegVehicleOwnerName = registadorVehicleOwner;
        this.RegVehicleOwnerMobile = registadorVehicleOwnerMNO;
        this.RegOwnerProfession = registadorVehicleOwnerProfession;
        this.RegOwnerAddress = registadorVehicleOwnerAddress;
        this.RegEpicId = registradorEpicID;
        this.RegOwnerEmail = registradorEmailID;
        this.RegDriverMobileNo = registadorVehicleDriverMNO;
        this.RegDriverAge = registadorVehicleDriverAge;
        this.RegDriverAddress = registadorVehicleDriverAddress;
        this.RegDriverVoterId = registadorVehicleDriverEpicId;
        this.RegDriverName = registadorVehicleDriverName;
        this.RegDriverEmailId = registadorVehicleDriverEmailID;
        this.RegRuralUrban = registradorRuralUrban;
        this.PWDName = registradorPWDname;
        this.RelationPWD = registradorPWDrelation;
        this.showgender = gender;
        this.RegDriverOwn = registadorVehicleDriverOwnOption;
        this.RegDriverOptions = registradorDriverOption;
        this.RegRu = ruValue;
        this.RegUrban = ubValue;
        this.RegDriverGender = gen;
    }

    /**
     * Leaves every column null and Id_Reg at 0; callers then fill the fields directly or through
     * the setters.
     */
    public RegModel() {

    }

    @ColumnInfo(name = "RegName")
    public String RegName;

    @ColumnInfo(name = "RegId")
    public String RegId;

    @ColumnInfo(name = "RegDist")
    public String RegDist;

    @ColumnInfo(name = "RegAC")
    public String RegAC;

    @ColumnInfo(name = "RegCity")
    public  String RegCity;

    @ColumnInfo(name = "RegPanchyat")
    public String RegPanchyat;

    @ColumnInfo(name = "RegVillage")
    public String RegVillage;

    @ColumnInfo(name = "RegPollingStation")
    public String RegPollingStation;

    @ColumnInfo(name = "RegVehicleType")
    public String RegVehicleType;

    @ColumnInfo(name = "RegState")
    public String RegState;

    @ColumnInfo(name = "RegVehicleNo")
    public String RegVehicleNo;

    /**
     * The model year is text like every other column, so range checks or numeric sorting need a
     * conversion in code or in SQL.
     */
    @ColumnInfo(name = "RegVehicleModelYear")
    public String RegVehicleModelYear;

    @ColumnInfo(name = "RegVehicleOwnerName")
    public String RegVehicleOwnerName;

    @ColumnInfo(name = "RegVehicleOwnerMobile")
    public String RegVehicleOwnerMobile;

    @ColumnInfo(name = "RegOwnerProfession")
    public String RegOwnerProfession;

    @ColumnInfo(name = "RegOwnerAddress")
    public String RegOwnerAddress;

    /**
     * RegEpicId comes from the 17th constructor argument, registradorEpicID. The driver's voter id
     * is a separate column, RegDriverVoterId, filled from the 22nd argument.
     */
    @ColumnInfo(name = "RegEpicId")
    public  String RegEpicId;

    /**
     * RegOwnerEmail is filled from registradorEmailID, the 18th argument, while the driver's email
     * comes from the 24th.
     */
    @ColumnInfo(name = "RegOwnerEmail")
    public  String RegOwnerEmail;

    @ColumnInfo(name = "RegDriverMobileNo")
    public String RegDriverMobileNo;

    @ColumnInfo(name = "RegDriverAge")
    public String RegDriverAge;

    @ColumnInfo(name = "RegDriverAddress")
    public String RegDriverAddress;

    @ColumnInfo(name = "RegDriverVoterId")
    public String RegDriverVoterId;

    @ColumnInfo(name = "RegDriverName")
    public String RegDriverName;

    @ColumnInfo(name = "RegDriverEmailId")
    public String RegDriverEmailId;

    /**
     * RegRuralUrban, RegRu and RegUrban are three independent columns filled from the 25th, 31st
     * and 32nd arguments. Nothing here keeps them consistent, so code that changes one must update
     * the others itself.
     */
    @ColumnInfo(name = "RegRuralUrban")
    public String RegRuralUrban;

    @ColumnInfo(name = "PWDName")
    public String PWDName;

    @ColumnInfo(name = "RelationPWD")
    public String RelationPWD;

    /**
     * showgender is set from the 28th argument, gender, while RegDriverGender takes the last
     * argument, gen. Swapping these two arguments in a call swaps the two gender columns without
     * any error.
     */
    @ColumnInfo(name = "showgender")
    public String showgender;

    /**
     * RegDriverOwn and RegDriverOptions take the 29th and 30th arguments as free text, with no
     * check of allowed values here.
     */
    @ColumnInfo(name = "RegDriverOwn")
    public String RegDriverOwn;

    @ColumnInfo(name = "RegDriverOptions")
    public String RegDriverOptions;

    /**
     * The field RegRu maps to the column RegRU. SQLite ignores case in column names, but the
     * accessors are getRegRu and setRegRu.
     */
    @ColumnInfo(name = "RegRU")
    public String RegRu;

    @ColumnInfo(name = "RegUrban")
    public String RegUrban;

    @ColumnInfo(name = "RegDriverGender")
    public String RegDriverGender;

    /**
     * Each getter and setter below only reads or replaces one field, with no checks, so it offers
     * nothing beyond the public field itself.
     */
    public String getRegName() {
        return RegName;
    }

    public void setRegName(String regName) {
        RegName = regName;
    }

    public String getRegId() {
        return RegId;
    }

    public void setRegId(String regId) {
        RegId = regId;
    }

    public String getRegDist() {
        return RegDist;
    }

    public void setRegDist(String regDist) {
        RegDist = regDist;
    }

    public String getRegAC() {
        return RegAC;
    }

    public void setRegAC(String regAC) {
        RegAC = regAC;
    }

    public String getRegCity() {
        return RegCity;
    }

    public void setRegCity(String regCity) {
        RegCity = regCity;
    }

    public String getRegPanchyat() {
        return RegPanchyat;
    }

    public void setRegPanchyat(String regPanchyat) {
        RegPanchyat = regPanchyat;
    }

    public String getRegVillage() {
        return RegVillage;
    }

    public void setRegVillage(String regVillage) {
        RegVillage = regVillage;
    }

    public String getRegPollingStation() {
        return RegPollingStation;
    }

    public void setRegPollingStation(String regPollingStation) {
        RegPollingStation = regPollingStation;
    }

    public String getRegVehicleType() {
        return RegVehicleType;
    }

    public void setRegVehicleType(String regVehicleType) {
        RegVehicleType = regVehicleType;
    }

    public String getRegState() {
        return RegState;
    }

    public void setRegState(String regState) {
        RegState = regState;
    }

    public String getRegVehicleNo() {
        return RegVehicleNo;
    }

    public void setRegVehicleNo(String regVehicleNo) {
        RegVehicleNo = regVehicleNo;
    }

    public String getRegVehicleModelYear() {
        return RegVehicleModelYear;
    }

    public void setRegVehicleModelYear(String regVehicleModelYear) {
        RegVehicleModelYear = regVehicleModelYear;
    }

    public String getRegVehicleOwnerName() {
        return RegVehicleOwnerName;
    }

    public void setRegVehicleOwnerName(String regVehicleOwnerName) {
        RegVehicleOwnerName = regVehicleOwnerName;
    }

    public String getRegVehicleOwnerMobile() {
        return RegVehicleOwnerMobile;
    }

    public void setRegVehicleOwnerMobile(String regVehicleOwnerMobile) {
        RegVehicleOwnerMobile = regVehicleOwnerMobile;
    }

    public String getRegOwnerProfession() {
        return RegOwnerProfession;
    }

    public void setRegOwnerProfession(String regOwnerProfession) {
        RegOwnerProfession = regOwnerProfession;
    }

    public String getRegOwnerAddress() {
        return RegOwnerAddress;
    }

    public void setRegOwnerAddress(String regOwnerAddress) {
        RegOwnerAddress = regOwnerAddress;
    }

    public String getRegEpicId() {
        return RegEpicId;
    }

    public void setRegEpicId(String regEpicId) {
        RegEpicId = regEpicId;
    }

    public String getRegOwnerEmail() {
        return RegOwnerEmail;
    }

    public void setRegOwnerEmail(String regOwnerEmail) {
        RegOwnerEmail = regOwnerEmail;
    }

    public String getRegDriverMobileNo() {
        return RegDriverMobileNo;
    }

    public void setRegDriverMobileNo(String regDriverMobileNo) {
        RegDriverMobileNo = regDriverMobileNo;
    }

    public String getRegDriverAge() {
        return RegDriverAge;
    }

    public void setRegDriverAge(String regDriverAge) {
        RegDriverAge = regDriverAge;
    }

    public String getRegDriverAddress() {
        return RegDriverAddress;
    }

    public void setRegDriverAddress(String regDriverAddress) {
        RegDriverAddress = regDriverAddress;
    }

    public String getRegDriverVoterId() {
        return RegDriverVoterId;
    }

    public void setRegDriverVoterId(String regDriverVoterId) {
        RegDriverVoterId = regDriverVoterId;
    }

    public String getRegDriverName() {
        return RegDriverName;
    }

    public void setRegDriverName(String regDriverName) {
        RegDriverName = regDriverName;
    }

    public String getRegDriverEmailId() {
        return RegDriverEmailId;
    }

    public void setRegDriverEmailId(String regDriverEmailId) {
        RegDriverEmailId = regDriverEmailId;
    }

    public String getRegRuralUrban() {
        return RegRuralUrban;
    }

    public void setRegRuralUrban(String regRuralUrban) {
        RegRuralUrban = regRuralUrban;
    }

    public String getPWDName() {
        return PWDName;
    }

    public void setPWDName(String PWDName) {
        // The parameter shadows the field, so this. is needed; a bare assignment would leave
        // PWDName unchanged.
        this.PWDName = PWDName;
    }

    public String getRelationPWD() {
        return RelationPWD;
    }

    public void setRelationPWD(String relationPWD) {
        RelationPWD = relationPWD;
    }

    public String getShowgender() {
        return showgender;
    }

    public void setShowgender(String showgender) {
        // The same shadowing applies here: this. keeps the parameter from being assigned to
        // itself.
        this.showgender = showgender;
    }

    public String getRegDriverOwn() {
        return RegDriverOwn;
    }

    public void setRegDriverOwn(String regDriverOwn) {
        RegDriverOwn = regDriverOwn;
    }

    public String getRegDriverOptions() {
        return RegDriverOptions;
    }

    public void setRegDriverOptions(String regDriverOptions) {
        RegDriverOptions = regDriverOptions;
    }

    public String getRegRu() {
        return RegRu;
    }

    public void setRegRu(String regRu) {
        RegRu = regRu;
    }

    public String getRegUrban() {
        return RegUrban;
    }

    public void setRegUrban(String regUrban) {
        RegUrban = regUrban;
    }

    public String getRegDriverGender() {
        return RegDriverGender;
    }

    public void setRegDriverGender(String regDriverGender) {
        RegDriverGender = regDriverGender;
    }
}
