/*
 * Pulls the reason text out of a failed HTTP call's error model.
 */
package app.presenter;

import com.fz.lic.baselibrary.http.RetrofitException;

public final class ErrorMessages {

    public static String errorReason(RetrofitException error) {
        return error.getErrorModel().getError().getReason();
    }
}
