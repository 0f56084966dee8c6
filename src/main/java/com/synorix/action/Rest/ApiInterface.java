/*
 * Declares the server calls that Retrofit turns into HTTP POSTs under one Login.asmx service path.
 * Each method only builds a Call, and nothing is sent until the caller runs execute() or
 * enqueue(). A Call runs once unless it is cloned. Most methods send their String arguments as a
 * form-encoded body keyed by the @Field names. Gson maps the JSON reply onto the declared model
 * list, or keeps it as a raw JsonArray or JsonObject tree for the caller to read. Keys go out
 * exactly as spelled, so their case and spelling must stay as they are even where they differ from
 * the Java names.
 */
package com.synorix.action.Rest;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.synorix.action.EntityDataModel.MasterAC;
import com.synorix.action.EntityDataModel.MasterDistrict;
import com.synorix.action.EntityDataModel.PollingStation;
import com.synorix.action.Model.LoginDetails;
import com.synorix.action.Model.ResponceModel;
import com.synorix.action.Model.SelectPWDVoter;
import com.synorix.action.Model.UserLogin;
import com.synorix.action.Model.UserOTPLogin;
import com.synorix.action.Model.VoterDetailsbyEpicID;
import com.synorix.action.Model.VoterList;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit's create() builds the implementation from the annotations alone, so every method added
 * here needs an HTTP annotation and a Call return type.
 */
public interface ApiInterface {

    /**
     * Sends the mobile number and OTP under MobileNo and OTP. Retrofit leaves a null argument out
     * of the form instead of sending it empty. The reply is read into UserLogin objects.
     */
    @FormUrlEncoded
    @POST("Webservices/Login.asmx/LoginDetails")
    Call<List<UserLogin>> LoginDetails(@Field("MobileNo") String MobileNo, @Field("OTP") String OTP);

    /**
     * Posts the same path and the same two keys as LoginDetails. It differs only in reading the
     * reply into LoginDetails objects, so both methods depend on one server reply shape.
     */
    @FormUrlEncoded
    @POST("Webservices/Login.asmx/LoginDetails")
    Call<List<LoginDetails>> LoginDetailss(@Field("MobileNo") String MobileNo, @Field("OTP") String OTP);


    /**
     * The only method here that sends a UserType key, alongside MobileNo. The reply is read into
     * UserOTPLogin objects.
     */
    @FormUrlEncoded
    @POST("Webservices/Login.asmx/LoginWebservices")
    Call<List<UserOTPLogin>> LoginWebservices(@Field("MobileNo") String MobileNo, @Field("UserType") String UserType);

    /**
     * Takes three String IDs sent under DistrictID, acid and PSID. Callers depend on the Java
     * order, because swapping two of them still compiles and sends each value under the wrong key.
     */
    @FormUrlEncoded
    @POST("Webservices/Login.asmx/PWDVoters_For_Vehicle")
    Call<List<SelectPWDVoter>> SelectPWDVoterFor(@Field("DistrictID") String DistrictID, @Field("acid") String acid, @Field("PSID") String PSID);

    /**
     * Same three keys and the same reply model as SelectPWDVoterFor, but a different endpoint. A
     * change to SelectPWDVoter therefore affects how both replies are parsed.
     */
    @FormUrlEncoded
    @POST("Webservices/Login.asmx/PWDVoters_For_Volunteer")
    Call<List<SelectPWDVoter>> SelectPWDVoterForVolunteer(@Field("DistrictID") String DistrictID, @Field("acid") String acid, @Field("PSID") String PSID);


    /**
     * The voterid argument goes out under the key VoterCardNumber. The key comes from the
     * annotation, not the parameter name. The reply is declared as a list.
     */
    @FormUrlEncoded
    @POST("Webservices/Login.asmx/VoterDetailsbyEpicID")
    Call<List<VoterDetailsbyEpicID>> getVoterDetailsbyEpicID(@Field("VoterCardNumber") String voterid);


    @POST("Webservices/Login.asmx/MasterData_M_DistrictMaster")
    Call<List<MasterDistrict>> getMasterDistrict();

    /**
     * Sends three String IDs under DistrictID, acid and RuralUrbanID and reads PollingStation
     * entries. The acid key is lowercase here, as in the two PWD voter calls.
     */
    @FormUrlEncoded
    @POST("Webservices/Login.asmx/MasterData_M_PSMaster")
    Call<List<PollingStation>> getMasterPollingStation(@Field("DistrictID") String DistrictID, @Field("acid") String acid, @Field("RuralUrbanID") String RuralUrbanID);

    /**
     * Like getMasterDistrict, posts no fields and reads a list of MasterAC entries.
     */
    @POST("Webservices/Login.asmx/MasterData_M_ACMaster")
    Call<List<MasterAC>> getMasterAc();

    /**
     * Reads VoterList entries, which Gson fills by matching JSON keys to VoterList field names
     * such as Ac_ID and F_H_Name. A key that matches no field is ignored, and a missing key leaves
     * that field null.
     */
    @FormUrlEncoded
    @POST("Webservices/Login.asmx/VoterDetailsPollWiseForBLO")
    Call<List<VoterList>> VoterDetailsPollWiseForBLO(@Field("BLOMobileno") String BLOMobileno, @Field("AC_No") String AC_No, @Field("PS_No") String PS_No);

    /**
     * The only call that declares a single model object instead of a list. The server's JSON must
     * therefore be an object: a top-level array makes the Gson parse fail, and the Call reports
     * that failure rather than a response.
     */
    @FormUrlEncoded
    @POST("Webservices/Login.asmx/VoterVoted")
    Call<ResponceModel> VoterVoted(@Field("voteridno") String voteridno);


    /**
     * Sends twenty-one String fields. The Java parameter order must follow the keys shown, since a
     * swapped pair compiles and sends values under the wrong keys. Photo is a plain String, so
     * image data must already be text, and form encoding escapes it, which makes the body larger
     * still.
     */
    @FormUrlEncoded
    @POST("Webservices/Login.asmx/Sixteeplushregistration")
    Call<List<ResponceModel>> getSixtyPlusRegistration(@Field("state_id") String state_id,
                                                       @Field("district_id") String district_id,
                                                       @Field("ac_id") String ac_id,
                                                       @Field("rural_urban") String rural_urban,
                                                       @Field("city_id") String city_id,
                                                       @Field("panchayat_id") String panchayat_id,
                                                       @Field("village_id") String village_id,
                                                       @Field("polling_station_id") String polling_station_id,
                                                       @Field("Name") String Name,
                                                       @Field("Father_Name") String Father_Name,
                                                       @Field("mobile_no") String mobile_no,
                                                       @Field("Age") String Age,
                                                       @Field("gender") String gender,
                                                       @Field("address") String address,
                                                       @Field("Pin_Code") String Pin_Code,
                                                       @Field("email") String email,
                                                       @Field("voter_card_no") String voter_card_no,
                                                       @Field("Photo") String Photo,
                                                       @Field("women_Type") String women_Type,
                                                       @Field("Required_Equipment") String Required_Equipment,
                                                       @Field("Get_Referance") String Get_Referance);

    /**
     * Posts the same twenty-one keys in the same order as getSixtyPlusRegistration to a different
     * endpoint. An edit to one parameter list does not carry over to the other.
     */
    @FormUrlEncoded
    @POST("Webservices/Login.asmx/Pagnatwomanregistration")
    Call<List<ResponceModel>> getPragnentRegistration(@Field("state_id") String state_id,
                                                      @Field("district_id") String district_id,
                                                      @Field("ac_id") String ac_id,
                                                      @Field("rural_urban") String rural_urban,
                                                      @Field("city_id") String city_id,
                                                      @Field("panchayat_id") String panchayat_id,
                                                      @Field("village_id") String village_id,
                                                      @Field("polling_station_id") String polling_station_id,
                                                      @Field("Name") String Name,
                                                      @Field("Father_Name") String Father_Name,
                                                      @Field("mobile_no") String mobile_no,
                                                      @Field("Age") String Age,
                                                      @Field("gender") String gender,
                                                      @Field("address") String address,
                                                      @Field("Pin_Code") String Pin_Code,
                                                      @Field("email") String email,
                                                      @Field("voter_card_no") String voter_card_no,
                                                      @Field("Photo") String Photo,
                                                      @Field("women_Type") String women_Type,
                                                      @Field("Required_Equipment") String Required_Equipment,
                                                      @Field("Get_Referance") String Get_Referance);


    /**
     * Unlike the two calls above, the GetRefrance key comes first and DOB takes the place of Age.
     * It drops women_Type and adds PWD_Type, Material_Requirement and three requirement flags, all
     * as Strings, for 25 fields in total.
     */
    @FormUrlEncoded
    @POST("Webservices/Login.asmx/PWDRegistration")
    Call<List<ResponceModel>> getPWDRegistration(@Field("GetRefrance") String GetRefrance,
                                                 @Field("state_id") String state_id,
                                                 @Field("district_id") String district_id,
                                                 @Field("ac_id") String ac_id,
                                                 @Field("rural_urban") String rural_urban,
                                                 @Field("city_id") String city_id,
                                                 @Field("panchayat_id") String panchayat_id,
                                                 @Field("village_id") String village_id,
                                                 @Field("polling_station_id") String polling_station_id,
                                                 @Field("Name") String Name,
                                                 @Field("Father_Name") String Father_Name,
                                                 @Field("mobile_no") String mobile_no,
                                                 @Field("DOB") String DOB,
                                                 @Field("gender") String gender,
                                                 @Field("address") String address,
                                                 @Field("Pin_Code") String Pin_Code,
                                                 @Field("email") String email,
                                                 @Field("voter_card_no") String voter_card_no,
                                                 @Field("Photo") String Photo,
                                                 @Field("PWD_Type") String pwd_Type,
                                                 @Field("Required_Equipment") String Required_Equipment,
                                                 @Field("Material_Requirement") String Material_Requirement,
                                                 @Field("IS_Volunteer_Requirement") String IS_Volunteer_Requirement,
                                                 @Field("Is_Vehicle_Requirement") String Is_Vehicle_Requirement,
                                                 @Field("Any_Other_Requirement") String Any_Other_Requirement);


    /**
     * Starts with the eight location keys, state_id through polling_station_id, used by every
     * registration call, then sends driver details for 23 fields in total. The photo key is
     * lowercase here, while the calls above use Photo, and each call must keep its own case.
     */
    @FormUrlEncoded
    @POST("Webservices/Login.asmx/VehicleOwnnerRegistration")
    Call<List<ResponceModel>> getVehicleRegistrationDetails(@Field("state_id") String state_id,
                                                            @Field("district_id") String district_id,
                                                            @Field("ac_id") String ac_id,
                                                            @Field("rural_urban") String rural_urban,
                                                            @Field("city_id") String city_id,
                                                            @Field("panchayat_id") String panchayat_id,
                                                            @Field("village_id") String village_id,
                                                            @Field("polling_station_id") String polling_station_id,
                                                            @Field("vehicle_type") String vehicle_type,
                                                            @Field("vehicle_no") String vehicle_no,
                                                            @Field("vehicle_driver_name") String vehicle_driver_name,
                                                            @Field("vehicle_driver_mobile_no") String vehicle_driver_mobile_no,
                                                            @Field("vehicle_driver_address") String vehicle_driver_address,
                                                            @Field("vehicle_driver_DOB") String vehicle_driver_DOB,
                                                            @Field("vehicle_driver_gender_id") String vehicle_driver_gender_id,
                                                            @Field("vehicle_driver_voter_id_no") String vehicle_driver_voter_id_no,
                                                            @Field("vehicle_driver_EmailID") String vehicle_driver_EmailID,
                                                            @Field("photo") String photo,
                                                            @Field("Driver_PinCode") String Driver_PinCode,
                                                            @Field("PWD_RegisterNo") String PWD_RegisterNo,
                                                            @Field("Iswantpwdvoter") String Iswantpwdvoter,
                                                            @Field("ID_Type") String ID_Type,
                                                            @Field("IDPRof") String IDPRof);


    /**
     * Sends 22 fields. Some keys differ from the vehicle call: PWD_Register_No here against
     * PWD_RegisterNo there, and PinCode against Driver_PinCode. A parameter copied between the two
     * must keep each method's own key.
     */
    @FormUrlEncoded
    @POST("Webservices/Login.asmx/VolunteirRegistration")
    Call<List<ResponceModel>> getVolunteirRegistration(@Field("state_id") String state_id,
                                                       @Field("district_id") String district_id,
                                                       @Field("ac_id") String ac_id,
                                                       @Field("rural_urban") String rural_urban,
                                                       @Field("city_id") String city_id,
                                                       @Field("panchayat_id") String panchayat_id,
                                                       @Field("village_id") String village_id,
                                                       @Field("polling_station_id") String polling_station_id,
                                                       @Field("volunteer_name") String volunteer_name,
                                                       @Field("mobile_no") String mobile_no,
                                                       @Field("age") String age,
                                                       @Field("gender") String gender,
                                                       @Field("address") String address,
                                                       @Field("PinCode") String PinCode,
                                                       @Field("email") String email,
                                                       @Field("voter_card_no") String voter_card_no,
                                                       @Field("photo") String photo,
                                                       @Field("PWD_Register_No") String PWD_Register_No,
                                                       @Field("Relation_ID") String Relation_ID,
                                                       @Field("Iswantpwdvoter") String Iswantpwdvoter,
                                                       @Field("ID_Type") String ID_Type,
                                                       @Field("vol_id_prof") String vol_id_prof);

    @FormUrlEncoded
    @POST("Webservices/Login.asmx/IntegratedInsert")
    Call<JsonArray> pwdIntegratedRegistration(@Field("state_id") String state_id,
                                                    @Field("district_id") String district_id,
                                                    @Field("ac_id") String ac_id,
                                                    @Field("rural_urban") String rural_urban,
                                                    @Field("city_id") String city_id,
                                                    @Field("panchayat_id") String panchayat_id,
                                                    @Field("village_id") String village_id,
                                                    @Field("polling_station_id") String polling_station_id,
                                                    @Field("Name") String Name,
                                                    @Field("Father_Name") String Father_Name,
                                                    @Field("mobile_no") String mobile_no,
                                                    @Field("Age") String Age,
                                                    @Field("gender") String gender,
                                                    @Field("address") String address,
                                                    @Field("Pin_Code") String Pin_Code,
                                                    @Field("email") String email,
                                                    @Field("voter_card_no") String voter_card_no,
                                                    @Field("Photo") String Photo,
                                                    @Field("PWD_Type") String pwd_Type,
                                                    @Field("Other_Type") String other_Type,
                                                    @Field("Required_Equipment") String Required_Equipment,
                                                    @Field("Material_Requirement") String Material_Requirement,
                                                    @Field("IS_Volunteer_Requirement") String IS_Volunteer_Requirement,
                                                    @Field("Is_Vehicle_Requirement") String Is_Vehicle_Requirement,
                                                    @Field("vol_voter_id") String vol_voter_id,
                                                    @Field("vol_ID_Type") String vol_ID_Type,
                                                    @Field("vol_id") String vol_id,
                                                    @Field("vol_name") String vol_name,
                                                    @Field("vol_mobile_no") String vol_mobile_no,
                                                    @Field("vol_age") String vol_age,
                                                    @Field("vol_gender") String vol_gender,
                                                    @Field("vol_address") String vol_address,
                                                    @Field("vol_pincode") String vol_pincode,
                                                    @Field("vol_photo") String vol_photo,
                                                    @Field("vehc_voter_id") String vehc_voter_id,
                                                    @Field("vehicle_ID_Type") String vehicle_ID_Type,
                                                    @Field("vehc_id") String vehc_id,
                                                    @Field("vech_name") String vech_name,
                                                    @Field("vech_mobile_no") String vech_mobile_no,
                                                    @Field("vech_age") String vech_age,
                                                    @Field("vech_gender") String vech_gender,
                                                    @Field("vech_address") String vech_address,
                                                    @Field("vech_pincode") String vech_pincode,
                                                    @Field("vehc_photo") String vehc_photo,
                                                    @Field("vehicle_type") String vehicle_type,
                                                    @Field("vehicle_no") String vehicle_no,
                                                    @Field("GetRefrance") String GetRefrance);


    /**
     * Sends the package name under packName and keeps the reply as a JsonObject tree, so a
     * top-level JSON array would fail the parse. Callers read members by name and must handle
     * absent ones, because JsonObject.get returns null for them.
     */
    @FormUrlEncoded
    @POST("Webservices/Login.asmx/Version_Update")
    Call<JsonObject> versionUpdate(@Field("packName") String packName);

    /**
     * Posts to the same path as getMasterDistrict but keeps the reply as a raw JsonArray, so it
     * does not depend on MasterDistrict's fields. If the path changes, both declarations must
     * change together.
     */
    @POST("Webservices/Login.asmx/MasterData_M_DistrictMaster")
    Call<JsonArray> getDistrict();
}
