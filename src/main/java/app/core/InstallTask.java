/*
 * Task built on v_2. Its first-install flag picks which b() call g makes, its JSON input comes
 * from the FM_init_data preference, and i returns its timeout in seconds.
 */
package app.core;

import io.openinstall.sdk.ew;
import io.openinstall.sdk.v_2;

public class InstallTask extends v_2 {
    public final boolean isFirstInstall;
    public int timeoutSeconds;

    public InstallTask(SdkCore injector, boolean firstInstall, ResultCallback callback) {
        super(injector, callback);
        this.isFirstInstall = firstInstall;
    }

    @Override
    public ew h() {
        String json = V.prefs.getString("FM_init_data", "");
        return new ew(json);
    }

    @Override
    public String c() {
        return "install";
    }

    @Override
    public void g() {
        if (isFirstInstall) {
            b().c("install");
        } else {
            b().a("install");
        }
    }

    @Override
    public int i() {
        // A timeout of zero or below falls back to 10; for example 0 gives 10 and 25 gives 25.
        return timeoutSeconds > 0 ? timeoutSeconds : 10;
    }
}
