/*
 * Forwards the outcome of a real-name validation request to the certification presenter, passing
 * along the certify bean fixed at construction.
 */
package app.user.callback;

import io.reactivex.functions.BiConsumer;

import cn.com.velsalia.app.http.bean.RealNameCertifyBean;
import cn.com.velsalia.app.http.bean.ValidateRealNameBean;
import cn.com.velsalia.app.user.edit.CertificationActivity;
import cn.com.velsalia.app.user.edit.CertificationPresenter;

public final class CertificationCallback implements BiConsumer {

    public final int kind;

    public final RealNameCertifyBean bean;

    public CertificationCallback(RealNameCertifyBean bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final void accept(Object target, Object argument) {
        // Kind 0 casts argument to ValidateRealNameBean and reports success; any other kind, such
        // as 1, casts it to Throwable and reports the error.
        switch (kind) {
            case 0:
                CertificationPresenter.onValidateSuccess(
                        bean, (CertificationActivity)target, (ValidateRealNameBean) argument);
                break;
            default:
                CertificationPresenter.onValidateError(
                        bean, (CertificationActivity)target, (Throwable) argument);
                break;
        }
    }
}
