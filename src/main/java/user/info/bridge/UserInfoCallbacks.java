/*
 * Adapts two picker listeners to a UserInfoActivity: a chosen date goes to onBirthdayPicked with
 * its milliseconds, and a region string from the province and city dialog goes to onRegionPicked.
 */
package user.info.bridge;

import cn.com.velsalia.app.user.useInfo.UserInfoActivity;
import cn.com.velsalia.app.widget.dialog.ProvincesAndCitiesDialog;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

public final class UserInfoCallbacks implements OnDateSetListener, ProvincesAndCitiesDialog.OnDataCallBack {
    public final UserInfoActivity activity;

    /**
     * The int argument is not stored or read.
     */
    public UserInfoCallbacks(UserInfoActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(TimePickerDialog dialog, long millseconds) {
        this.activity.onBirthdayPicked(dialog, millseconds);
    }

    @Override
    public void getData(String data) {
        this.activity.onRegionPicked(data);
    }


}
