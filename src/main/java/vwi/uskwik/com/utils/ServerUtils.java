/*
 * Holds the endpoint strings that the app's network calls are built from, as public static fields
 * on a class with no methods. Some values are full addresses with scheme and host. Most are paths
 * relative to the host in BaseUrl and must be joined to a base before use. Values ending in "?"
 * are prefixes that take a query string appended directly; values without it are complete paths.
 * No field is final, so any code can reassign one at runtime, and every later reader then sees the
 * new value.
 */
package vwi.uskwik.com.utils;

/**
 * No instance is ever needed: callers read the fields straight off the class, and the fields are
 * initialized in textual order when the class is first used.
 */
public class ServerUtils {

    /**
     * This is an absolute address, so it is used as is; prefixing it with BaseUrl would put two
     * hosts into one string.
     */
    public static String ATNIVYAPOUND2 = "https://webapi.service.example/api/Money/fate?";
    /**
     * This ends with "/" while the relative paths start without one, so BaseUrl +
     * CreateRetailerUrl gives exactly one slash before "api/data/Retailer_create".
     */
    public static String BaseUrl = "https://webapi.service.example/";
    public static String AdminProfileUrl = "api/data/admin_profile?";
    /**
     * Only RetailerProfileUrl reads this, and only once during class initialization, so
     * reassigning it later changes no other field.
     */
    public static String AppVersion = "v1.1";
    /**
     * There is no trailing "?", so a caller that adds query parameters to this path must supply
     * the "?" itself.
     */
    public static String ChangePasswordUrl = "api/Account/ChangePassword";
    public static String ComplaintReportUrl = "api/data/ComplainRequestReport?";
    public static String ComplaintUrl = "api/data/ComplainRequest?";
    public static String CreateRetailerUrl = "api/data/Retailer_create";
    public static String CreditReportUrl = "api/master/CreditorReportMaster?";
    public static String DTHConnectionVIewUrl = "api/Data/DTHBooking?";
    public static String DealerBalanceReceiveReportUrl = "api/data/dealerbalrecive?";
    public static String DealerBalanceUrl = "api/data/remaindealer?";
    public static String DealerRetaikerSlabListUrl = "api/data/Dealer_retailer_slab_list?";
    public static String DistListUrl = "api/data/districtList?";
    public static String ForgotPassUrl = "api/Account/Forgotpassword";
    public static String FundTransreportUrl = "api/data/dealer_fund_trans_history?";
    public static String GSTReportUrl = "api/Data/GST_Report?";
    public static String Gatwayresponse = "api/data/Gatewayresponse";
    /**
     * Each field here has a twin whose path differs only by a trailing "1". The two are separate
     * endpoints, and the caller picks which field to read.
     */
    public static String IMPSAddRecipient = "https://webapi.service.example/api/Money/AddNewRecipient?";
    public static String IMPSAddRecipient1 = "https://webapi.service.example/api/Money/AddNewRecipient1?";
    public static String IMPSAgainVerifyAccountUrl = "https://webapi.service.example/api/Money/mmmn2Again?";
    public static String IMPSDeleteRecipient = "https://webapi.service.example/api/Money/DeleteReceipent?";
    public static String IMPSDeleteRecipient1 = "https://webapi.service.example/api/Money/DeleteReceipent1?";
    public static String IMPSLoginURL = "https://webapi.service.example/api/Money/GetBeneficiaryList?";
    public static String IMPSLoginURL1 = "https://webapi.service.example/api/Money/GetBeneficiaryList1?";
    public static String IMPSRegistrationURL = "https://webapi.service.example/api/Money/RegisterMobileForIMPS?";
    public static String IMPSRegistrationURL1 = "https://webapi.service.example/api/Money/RegisterMobileForIMPS1?";
    public static String IMPSRequestReinitialize = "https://webapi.service.example/api/Money/RequestForReInitiate?";
    public static String IMPSSendOTPURL = "https://webapi.service.example/api/Money/VerifiyOTP_ToAddNewMobile?";
    public static String IMPSSendOTPURL1 = "https://webapi.service.example/api/Money/VerifiyOTP_ToAddNewMobile1?";
    public static String IMPSVerifyAccountUrl = "https://webapi.service.example/api/Money/mmmn2?";
    public static String IMPSVerifyAccountUrl1 = "https://webapi.service.example/api/Money/mmmn21?";
    public static String IMPSVerifyBenifeciaryURL = "https://webapi.service.example/api/Money/ValidateBeneficiaryList1?";
    public static String MasterBalanceUrl = "api/master/RemainAmount?";
    public static String MasterDealerSlabDetailsUrl = "api/master/Dealer_slab?";
    /**
     * This holds the same path as MasterDealerSlabDetailsUrl, but the two are independent fields,
     * so reassigning one leaves the other unchanged.
     */
    public static String MasterDealerSlabListUrl = "api/master/Dealer_slab?";
    public static String MasterDelaerListUrl = "api/master/distibutorlist?";
    public static String MasterFundTransferUrl = "api/master/FundTransfer?";
    public static String MasterFundTransreportUrl = "api/master/Fund_transfer_history?";
    public static String MasterProfileUrl = "api/master/Profile?";
    public static String MasterSlabAssignUrl = "api/master/AssignSlab?";
    public static String OperatorActiveDeactiveStatusUrl = "https://webapi.service.example/api/data/SetRetailerOptCodeStatus?";
    public static String Otp_Enable_Disable_Url = "api/Account/TwoFactorAuthentication?";
    public static String Otp_Status_Url = "api/data/TwoFactorStatus?";
    public static String ProfileUpdateAPIUrl = "api/data/UpdateAPIProfile?";
    public static String ProfileUpdateDealerUrl = "api/data/UpdateDealerProfile?";
    public static String ProfileUpdateMasterUrl = "api/data/UpdateMasterProfile?";
    public static String ResetPasswordUrl = "api/Account/ResetPassword";
    public static String RetailerActivrDeactiveStatusUrl = "api/data/SetRetailerStatus?";
    public static String RetailerBalanceUrl = "api/data/Retailer_remain?";
    /**
     * The value is concatenated once during class initialization: with AppVersion at "v1.1" it
     * becomes "api/v1.1/data/Rem_profile?". AppVersion must stay declared above this line because
     * static fields initialize in textual order.
     */
    public static String RetailerProfileUrl = "api/" + AppVersion + "/data/Rem_profile?";
    /**
     * This repeats the path in ComplaintUrl as a separate field, so updating one at runtime does
     * not update the other.
     */
    public static String SendComplainRequestUrl = "api/data/ComplainRequest?";
    public static String SendMoneyUrl = "https://webapi.service.example/api/Money/yyyy2?";
    public static String SendMoneyUrl1 = "https://webapi.service.example/api/Money/yyyy21?";
    public static String StasteListUrl = "api/data/statelist";
    public static String TELATPOUNDCTM2 = "api/data/cv?";
    public static String VerifyOTPUrl = "api/data/otpVerify?";

    /**
     * This starts with the same value as BaseUrl but is its own field, so changing BaseUrl at
     * runtime does not carry over here.
     */
    public static String WGEEEXXXOOOTFFFTPPP = "https://webapi.service.example/";
    public static String authorize = "https://webapi.service.example/api/data/authenticate?";

    /**
     * Paths here use "api/Data" while others use "api/data". Each string is sent exactly as
     * written, since nothing in this class normalizes case.
     */
    public static String AdminProfileInfoUrl = "api/Data/AdminInfo";
    public static String masterdealerProfileInfoUrl = "api/Data/MasterInfo";
    public static String dealerProfileInfoUrl = "api/Data/DealerInfo";
    /**
     * This holds the same path as dealerProfileInfoUrl, as a separate field.
     */
    public static String ApplogoUrl = "api/Data/DealerInfo";

    public static String ProfileUpdateUrl = "api/data/UpdateRetailerProfile";
    public static String ImageSliderUrl = "api/Data/sliderImages";
    public static String ChangePINUrl = "api/data/changepin?";
    public static String DealerChangePINUrl = "api/data/Transectionpinchange?";
    public static String IncomeUrl = "api/data/ShowIncome?";
    public static String SearchMobileUrl = "api/data/MobSearch?";
    /**
     * This points at a different host from BaseUrl, so it must be used as is and never joined to
     * BaseUrl.
     */
    public static String uploadimage = "https://www.service.example/user/UploadUserImages?";

    public static String UpdateRetailerBank = "api/data/UpdateRetailerBank";
    public static String RtoRFundTransferUrl = "api/data/rem_rem_fund_transfer?";
    public static String RtoRreportListUrl = "api/data/rem_rem_fund_transfer_report?";
    public static String DisputeUrl = "api/data/dispute?";
    public static String DisputeListUrl = "api/data/disputelist?";
    public static String LedgerReportUrl = "api/data/LedgerReport?";
    public static String JoinUsUrl = "api/data/JoinUsRequest?";
    public static String ViewBillURL = "https://webapi.service.example/api/data/viewbill?";
    public static String BalanceReceiveReportUrl="api/data/BalReceive?";


    /**
     * BaseUrl + this path produces the same string that IMPSVerifyBeneficiaryResendOtp stores as a
     * full address. Callers may use either form, but only this one follows a runtime change to
     * BaseUrl.
     */
    public static String BeneficiaryRegistrationResendOTPTask = "api/Money/BeneficiaryRegistrationResendOTP?";
    public static String RetailerListUrl = "api/data/retailer_list?";
    public static String AlldistibutorlistForSignUpUrl = "api/master/AlldistibutorlistForSignUp";
    public static String AcountRagisterSignUp = "api/Account/Register";
    public static String KKXXPOUNDZPOUND2 = "api/data/hkhk2?";
    public static String POUNDZGZXPOUND902 = "api/data/jlklkj";


    public static String DealerProfileUrl = "api/data/dealer_profile?";

    public static String PurchaseOrderUrl = "api/Data/PurchaseOrder";
    public static String ImpsTransferReportUrl = "api/Money/GetBeneIMPSReport?";
    public static String ImpsTransferReportUrl1 = "api/Money/GetBeneIMPSReport1?";
    public static String LoginInfoUrl = "api/data/LoginDetails?";
    public static String PurchaseOrderReportUrl = "api/Data/PurchaseOrderReport?";

    public static String DealerOperatorStatusUrl = "api/data/OptWithCommissionAndStatus?";
    public static String RetailerCreditReportUrl = "api/data/CreditorReportRetailer?";
    public static String IMPSVerifyBeneficiaryResendOtp = "https://webapi.service.example/api/Money/BeneficiaryRegistrationResendOTP?";
    public static String IMPSVerifyBeneficiaryResendOtp1 = "https://webapi.service.example/api/Money/BeneficiaryRegistrationResendOTP1?";
    public static String MasterIfscUrl = "api/Money/MasterIfsc?";
    public static String MasterIfscUrl1 = "api/Money/MasterIfsc1?";
    public static String BankResponseUrl = "https://webapi.service.example/api/Money/GetBankDown?";
    public static String BankResponseUrl1 = "https://webapi.service.example/api/Money/GetBankDown1?";
    public static String SetRetailerOptCodeStatus = "api/data/SetRetailerOptCodeStatus?";

    public static String MpossActivationUrl = "api/mPos/Check";
    public static String MpossMachineMessageUrl = "api/mPos/mPosInfo";
    public static String MpossMachineReportUrl = "api/mPos/History?";

    public static String CircleCheckUrl = "https://webapi.service.example/api/Data/Checkcircle?";
    public static String BestOfferPlanUrl = "https://webapi.service.example/api/Data/BestOfferPlan?";
    public static String PlanCheckUrl = "https://webapi.service.example/api/Data/PlanCheck?";
    public static String PlanDetailUrl = "https://webapi.service.example/api/Data/Plandetails?";
    public static String MasterCommissionDetailsUrl = "api/data/MasterOpertorByCommission";

    public static String MasterBalanceReceiveReportUrl = "api/master/BalanceReceive?";

    public static String MasterCreateDealerUrl = "api/master/createDealer";

    public static String MasterRechHistUrl = "";

    /**
     * The AEPS paths mix the prefixes "api/app/AEPS", "api/app/Aeps" and "api/Aeps", and none of
     * them ends in "?". Each is used exactly as written, so any parameters need their own
     * separator.
     */
    public static String AepsBallInquiryurl = "api/app/AEPS/balanceEnquiry";
    public static String Aeps_With_Draw_url = "api/app/Aeps/cashWithdrawal";
    public static String Aadhar_Pay = "api/app/Aeps/Aadharpay";
    public static String BankListUrl = "api/Aeps/banklist";
    public static String Aepsministatement = "api/app/AEPS/MiniStatement";
    public static String CheckAepsUrl = "api/data/AepsStatusCheck";
    public static String CheckMoneyTransferStatus = "api/data/DMTStatusCheck";
    public static String CheckPancardStatus = "api/data/PancardStatusCheck";
    public static String getAepsPinUrl = "api/Aeps/getPin";

    public static String Aeps_History_Url = "api/data/Retailer_Aeps_Report?";
    public static String MasterOutstandingUrl= "api/master/Show_Dealer_outstandingreport";
    /**
     * Unlike its neighbours on the lines around it, this path ends in "?", so it is the only one
     * in the group that takes a query string appended directly.
     */
    public static String DistributorOutstandingUrl= "api/Dealer/Show_Retailer_outstandingreport?";
    public static String DealerTotalOutstandingUrl= "api/Dealer/ChkbalanceRetailerOutstandingAndMyCredit";
    public static String DealerTotalTransferUrl= "api/Dealer/Totalbaltransfer";

    public static String FlightBookingHistoryUrl = "api/app/Air/TicketReport?";

    /**
     * This is relative, while the other Outlet fields that follow are absolute. Only this one
     * needs BaseUrl in front.
     */
    public static String VerifyOutletUrl = "api/Outlet/VerifyOutlet?";
    public static String RagisterOutlateUrl = "https://webapi.service.example/api/Outlet/RegisterOutlet?";
    public static String UpdatePanCardUrl = "https://webapi.service.example/api/Outlet/UpdatePancard?";
    public static String Upload_kyc_url = "https://webapi.service.example/api/Outlet/Upload_KYC_Doc?";
    public static String Kyc_Screening_url = "https://webapi.service.example/api/Outlet/GetKYC?";

    /**
     * After joining with BaseUrl, a query such as "a=1" appended directly gives a string ending in
     * "rem_rch_report?a=1", with no separator added in between.
     */
    public static String RechargeReportUrl="api/data/rem_rch_report?";


}
