/*
 * Retrofit declarations of the home screen's GET calls, each resolved against the base URL of the
 * Retrofit that creates the interface. The paths have no leading slash, so they are appended to
 * the base URL's path rather than replacing it. The credit report sends its dates and type as
 * query parameters, and the two ResponseBody calls leave parsing to the caller.
 */
package vwi.uskwik.com.activity;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import vwi.uskwik.com.retrofitModel.BalanceModel;

/**
 * The server's calls that the home screen makes. Annotation values must be constants, so the
 * paths of ServerUtils are repeated here as literals.
 */
public interface AppControler {

    @GET("api/Data/sliderImages")
    Call<ResponseBody> getimageslider();

    @GET("api/data/Retailer_remain")
    Call<BalanceModel> getBal(@Query("RetailerId") String retailerId);

    @GET("api/data/CreditorReportRetailer")
    Call<BalanceModel> getRetailercradit(@Query("FromDate") String fromDate, @Query("ToDate") String toDate,
                                         @Query("Type") String type);

    @GET("api/data/News")
    Call<BalanceModel> getNews();

    @GET("api/data/PancardStatusCheck")
    Call<ResponseBody> getPanCardStatus();
}
