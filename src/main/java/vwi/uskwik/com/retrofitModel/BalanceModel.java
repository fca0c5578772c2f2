/*
 * Gson fills these fields by matching the answer's keys to the capitalised field names; every
 * value stays a string, and a key the answer lacks leaves its getter returning null.
 */
package vwi.uskwik.com.retrofitModel;

/**
 * The server's answer to the balance, credit report and news calls.
 */
public class BalanceModel {
    private String Balance;
    private String AdminCreditAmt;
    private String DealerCreditAmt;
    private String Message;

    public String getBalance() {
        return Balance;
    }

    public String getAdminCreditAmt() {
        return AdminCreditAmt;
    }

    public String getDealerCreditAmt() {
        return DealerCreditAmt;
    }

    public String getMessage() {
        return Message;
    }
}
