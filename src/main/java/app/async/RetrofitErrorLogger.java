package app.async;

import com.fz.lic.baselibrary.http.RetrofitException;

public final class RetrofitErrorLogger {
    /**
     * If getErrorModel() or getError() returns null, this throws NullPointerException.
     */
    public static void logReason(RetrofitException retrofitException) {
        // The reason is read but its value is not used.
        retrofitException.getErrorModel().getError().getReason();
    }
}
