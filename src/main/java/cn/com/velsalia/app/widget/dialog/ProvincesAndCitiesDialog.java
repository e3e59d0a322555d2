/*
 * Bottom sheet with two linked wheels for picking a province and a city. It reports the choice as
 * "province·city" through OnDataCallBack. bindView loads CityParseHelper data and then builds the
 * wheels. The city wheel is joined to the province wheel through the province-to-cities map, so it
 * follows the province selection. sureClicked turns the current selection into a valid pair, with
 * "北京" as the fallback, and always dismisses.
 */
package cn.com.velsalia.app.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.city.bean.CityBean;
import cn.com.velsalia.app.widget.city.bean.ProvinceBean;
import cn.com.velsalia.app.widget.city.parse.CityParseHelper;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProvincesAndCitiesDialog extends BaseBottomDialog implements View.OnClickListener{
    private int position[];
    private WheelView provincesWheelView,citiesWheelView;
    private String cityName;
    private  CityParseHelper cityParseHelper;
    public interface OnDataCallBack{

        void getData(String provinceAndCity);

    }

    public void setOnDataCallBack(OnDataCallBack onDataCallBack) {
        this.onDataCallBack = onDataCallBack;
    }

    public OnDataCallBack onDataCallBack;
public ProvincesAndCitiesDialog(){

}
    public ProvincesAndCitiesDialog(Context context, int[] myPos) {
        this.cityName = cityName;
        position = myPos;

    }
    /**
     * Replaces the array passed to the constructor.
     */
    public void setPostion(int myPos[]){
        position = myPos;
    }
    @Override
    public int getLayoutRes() {
        return R.layout.layout_provinces_and_cities;
    }

    /**
     * CityParseHelper.initData has to run before initWheel1, which reads its province list and
     * map.
     */
    @Override
    public void bindView(View v) {
        v.findViewById(R.id.tv_cancel).setOnClickListener(this);
        v.findViewById(R.id.tv_sure).setOnClickListener(this);
        cityParseHelper = new CityParseHelper();
                cityParseHelper.initData(v.getContext());
        provincesWheelView = v.findViewById(R.id.provinces);
        citiesWheelView = v.findViewById(R.id.cities);
        initWheel1(provincesWheelView, citiesWheelView, v.getContext(), cityParseHelper);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            dismiss();
        } else if (i == R.id.tv_sure) {
            sureClicked();
        }
    }
    /**
     * Province s starts as "北京". If a wheel is missing, the city is also "北京". A null selection
     * concatenates to the string "null", which is treated as empty. With a province but no city,
     * s1 keeps the province name, and the map check below replaces it with that province's first
     * city. For example, province "广东" with city "深圳" in its list gives "广东·深圳".
     */
    public void sureClicked() {
        if (onDataCallBack != null) {
            String s = "北京";
            String s1;
            if ( provincesWheelView == null ||citiesWheelView ==null ){
                s1 = "北京";
            }else {
                s1 = provincesWheelView.getSelectionItem()+"";
                String s2 = citiesWheelView.getSelectionItem()+"";
                if (TextUtils.isEmpty(s1) || s1.equals("null")) {
                    s1 = "北京";
                } else {
                    s = s1;
                    if ((s2) != null && s2.length() != 0 && !s2.equals("null")) {
                        s1 = s2;
                    }
                }
            }
            if (cityParseHelper!=null && cityParseHelper.getmProviceCityMap() !=null){
                List<String> citiesList =cityParseHelper.getmProviceCityMap()
                        .get(s);
                // A city not in the selected province's list, such as a stale selection, is
                // replaced by the list's first entry.
                if (citiesList != null && citiesList.size() > 0 && s1.length() >0 && !s1.equals("null")) {
                    if (!citiesList.contains(s1)) {
                        s1 = citiesList.get(0);
                    }
                }
            }


            onDataCallBack.getData(s + "·" + s1);
        }
        // Runs even when no callback is set, so the sure button always closes the sheet.
        dismiss();
    }
    private ArrayList<ProvinceBean> createMainData(CityParseHelper cityParseHelper) {
            return cityParseHelper.getProvinceBeanArrayList();
    }
    private Map<String, CityBean[]> createSubData(CityParseHelper cityParseHelper)  {
            return cityParseHelper.getPro_CityMap();
    }
    /**
     * Both wheels show five rows. The selected text is size 20 and the others are size 16 at half
     * alpha. The city wheel is seeded with the list for the current province. join links it to the
     * province wheel, and joinDatas supplies the map it reloads from when the province changes.
     */
    private void initWheel1(WheelView provincesWheelView, WheelView citiesWheelView, Context context, CityParseHelper cityParseHelper) {

        provincesWheelView.setWheelAdapter(new ArrayWheelAdapter(context)); // 文本数据源
        WheelView.Skin skin = WheelView.Skin.None;
        provincesWheelView.setSkin(skin);
        provincesWheelView.setWheelData(cityParseHelper.getmProviceList());// 数据集合
        provincesWheelView.setWheelSize(5);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 20;
        style.textSize = 16;
        style.textAlpha = 0.5f;
        provincesWheelView.setStyle(style);
        citiesWheelView.setWheelAdapter(new ArrayWheelAdapter(context)); // 文本数据源
        citiesWheelView.setSkin(skin);
        citiesWheelView.setWheelSize(5);
        // The map is keyed by province name, so the lookup only finds a list when getSelectionItem
        // returns that name string.
        citiesWheelView.setWheelData(cityParseHelper.getmProviceCityMap().get(provincesWheelView.getSelectionItem()));// 数据集合
        citiesWheelView.setStyle(style);

        provincesWheelView.join(citiesWheelView);
        provincesWheelView.joinDatas(cityParseHelper.getmProviceCityMap());

    }
}
