/*
 * Bottom sheet with two WheelViews over the same time strings from R.array.one_day_times, used to
 * pick a start time and an end time. bindView loads the list and then configures both wheels, with
 * the first starting at index 9 and the second at index 12. Submit reads each wheel's current
 * position, looks up the matching strings and passes them to onDataCallBack, then dismisses. The
 * two picks are passed independently, without being compared.
 */
package cn.com.velsalia.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GrabOrderTimeSetDialog extends BaseBottomDialog implements View.OnClickListener {

    private WheelView wv_first;
    private WheelView wv_second;

    private List<String> dayTimeList;

    public GrabOrderTimeSetDialog(OnDataCallBack onDataCallBack) {
        this.onDataCallBack = onDataCallBack;

    }

    /**
     * Used when the system recreates the dialog; submit only closes it.
     */
    public GrabOrderTimeSetDialog() {
        this(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_grab_time_set;
    }

    public interface OnDataCallBack {
        void getData(String startTime,String endTime);
    }

    public OnDataCallBack onDataCallBack;


    private void initWheel1(Context context) {
        wv_first.setWheelAdapter(new ArrayWheelAdapter(context));
        WheelView.Skin skin = WheelView.Skin.None;
        wv_first.setSkin(skin);
        wv_first.setWheelData(dayTimeList);
        wv_first.setWheelSize(3);
        // One style object is built here and applied to both wheels.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 16;
        style.textSize = 14;
        style.textAlpha = 0.5f;
        wv_first.setStyle(style);
        // Together with the selection of 12 below, this needs one_day_times to hold at least 13
        // entries.
        wv_first.setSelection(9);

        wv_second.setWheelAdapter(new ArrayWheelAdapter(context));
        wv_second.setSkin(skin);
        wv_second.setWheelData(dayTimeList);
        wv_second.setWheelSize(3);
        wv_second.setStyle(style);
        wv_second.setSelection(12);
    }

    @Override
    public void bindView(View view) {
        TextView bt = view.findViewById(R.id.btnSubmit);
        bt.setOnClickListener(this);
        wv_first = view.findViewById(R.id.wv_first);
        wv_second = view.findViewById(R.id.wv_second);
        String[] sts = getResources().getStringArray(R.array.one_day_times);
        // Copied into a list because both wheels and sureClicked index into the same data.
        dayTimeList = new ArrayList<>(Arrays.asList(sts));
        initWheel1(view.getContext());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                sureClicked();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public void setOnDataCallBack(OnDataCallBack onDataCallBack) {
        this.onDataCallBack = onDataCallBack;
    }


    public void sureClicked() {
        if (onDataCallBack != null) {
            // Wheel positions are used directly as indexes into dayTimeList; they are read only
            // when a callback is set.
            int index1= wv_first.getCurrentPosition();
            int index2= wv_second.getCurrentPosition();
            onDataCallBack.getData(dayTimeList.get(index1),dayTimeList.get(index2));
        }
        dismiss();
    }


}
