// Stand-in for OpenInstall (com.fm.openinstall): wake-up listener that hands the data (empty when there is none) to onWakeUp.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public abstract class AppWakeUpAdapter implements AppWakeUpListener {
    @Override
    public void onWakeUpFinish(AppData appData, Error error) {
        onWakeUp(appData == null ? new AppData() : appData);
    }

    public abstract void onWakeUp(AppData appData);
}
