/*
 * Produces the Retrofit from which interfaces such as AppControler are created, turning JSON
 * bodies into types like BalanceModel through Gson.
 */
package vwi.uskwik.com.helper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import vwi.uskwik.com.utils.ServerUtils;

public class ServiceGenerator {

    /**
     * Builds the client from ServerUtils.BaseUrl at each call, so that a change of that address
     * takes effect on the next request.
     */
    public static Retrofit getClient() {
        // Retrofit's builder rejects a base URL whose path does not end in a slash, so BaseUrl has
        // to keep its trailing slash.
        return new Retrofit.Builder()
                .baseUrl(ServerUtils.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
