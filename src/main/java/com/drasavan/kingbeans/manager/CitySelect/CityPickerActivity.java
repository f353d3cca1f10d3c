/*
 * Lets the user choose a city and returns it to the caller. onCreate binds views, initData reads
 * the intent, the located city and the asset file, and initViews fills the list and wires three
 * ways of choosing: tapping the located city, tapping a list row, or jumping via the side letter
 * bar. Every choice ends in backWithCity, which sets the result and finishes.
 */
package com.drasavan.kingbeans.manager.CitySelect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseAppActivity;
import com.drasavan.kingbeans.custom_view.SideLetterBar;
import com.drasavan.kingbeans.manager.LogManager;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择城市：当前定位城市 + 按字母排序的城市列表（右侧字母索引），
 * 选中后以 resultCode 4021、extra "city"（城市名）返回
 */
public class CityPickerActivity extends BaseAppActivity {

    /**
     * Log tag for LogManager.
     */
    private static final String TAG = "CityPickerActivity";
    /**
     * 返回选中城市的 resultCode（各调用页面都按 4021 读取）
     */
    public static final int RESULT_CODE_CITY = 4021;
    /**
     * 城市数据文件（assets）
     */
    private static final String CITIES_ASSET = "cities.json";

    /**
     * Back arrow image; only the surrounding layoutBack gets a click listener.
     */
    private ImageView imvBack;
    private RelativeLayout layoutBack;
    private QMUITopBar topbar;
    private TextView tevTitle;
    private TextView tevLocatedCity;//当前定位城市
    private ListView lvCityList;//城市列表
    private SideLetterBar sideLetterBar;//字母索引
    private TextView tvLetterOverlay;//索引字母放大显示

    private CityListAdapter cityListAdapter;
    private List<CityListAdapter.City> cityList;
    private String locatedCity;
    /**
     * Only logged; it does not change behaviour here.
     */
    private String joinActivity;//从哪个页面进入

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_picker);
        imvBack = (ImageView) findViewById(R.id.imv_back);
        layoutBack = (RelativeLayout) findViewById(R.id.layout_back);
        topbar = (QMUITopBar) findViewById(R.id.topbar);
        tevTitle = (TextView) findViewById(R.id.tev_title);
        tevLocatedCity = (TextView) findViewById(R.id.tev_located_city);
        lvCityList = (ListView) findViewById(R.id.lv_city_list);
        sideLetterBar = (SideLetterBar) findViewById(R.id.side_letter_bar);
        tvLetterOverlay = (TextView) findViewById(R.id.tv_letter_overlay);
        // initData must run first because initViews reads locatedCity and cityList.
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        joinActivity = getIntent().getStringExtra("joinActivity");
        LogManager.i(TAG, "joinActivity*****" + joinActivity);
        // May be null or empty when location failed; initViews checks for that.
        locatedCity = mineApplication.getAddress();
        cityList = readCities();
    }

    @Override
    protected void initViews() {
        // Base-class helper styling the top bar with the given colour.
        setTopBar(topbar, R.color.colorWhiteA);
        tevTitle.setText("选择城市");
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //当前定位城市
        if (TextUtils.isEmpty(locatedCity)) {
            tevLocatedCity.setText("定位失败");
        } else {
            tevLocatedCity.setText(locatedCity);
        }
        tevLocatedCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-checked on tap so a failed location never returns an empty city.
                if (TextUtils.isEmpty(locatedCity)) {
                    showToast("定位失败，请从列表中选择城市");
                } else {
                    backWithCity(locatedCity);
                }
            }
        });

        //城市列表
        cityListAdapter = new CityListAdapter(this);
        // The adapter is attached empty and then filled; setData notifies the list.
        lvCityList.setAdapter(cityListAdapter);
        cityListAdapter.setData(cityList);
        lvCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Returns only the name; pinyin and letter stay in this screen.
                backWithCity(cityListAdapter.getItem(position).getName());
            }
        });

        //字母索引
        tvLetterOverlay.setVisibility(View.GONE);
        sideLetterBar.setOverlay(tvLetterOverlay);
        sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // "#" has no cities of its own and always scrolls to the top.
                if ("#".equals(letter)) {
                    lvCityList.setSelection(0);
                    return;
                }
                // A letter with no city returns -1 and leaves the scroll position unchanged.
                int position = cityListAdapter.letterToPosition(letter);
                if (position >= 0) {
                    lvCityList.setSelection(position);
                }
            }
        });
    }

    /**
     * 返回选中的城市
     */
    private void backWithCity(String city) {
        LogManager.i(TAG, "city*****" + city);
        Intent intent = new Intent();
        intent.putExtra("city", city);
        // A custom result code rather than RESULT_OK, so callers must compare with 4021; pressing
        // back sets no result.
        setResult(RESULT_CODE_CITY, intent);
        finish();
    }

    /**
     * 读取 assets/cities.json（[{name, pinyin, letter}]），按字母、拼音排序
     */
    private List<CityListAdapter.City> readCities() {
        // On IOException or JSONException the cities parsed so far are kept, so a bad file yields
        // a partial or empty list rather than a crash.
        List<CityListAdapter.City> cities = new ArrayList<>();
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open(CITIES_ASSET);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            // The whole asset is buffered before parsing because JSONArray needs the full text.
            JSONArray array = new JSONArray(new String(outputStream.toByteArray(), "UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String name = object.optString("name");
                String pinyin = object.optString("pinyin");
                // optString returns "" for a missing key, so letter and pinyin are never null and
                // the comparator below cannot hit a null.
                String letter = object.optString("letter").toUpperCase();
                // Entries without a name are dropped since the name is what gets returned.
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                // A missing letter is taken from pinyin, e.g. pinyin "beijing" gives "B"; with
                // both empty the letter stays "".
                if (TextUtils.isEmpty(letter) && !TextUtils.isEmpty(pinyin)) {
                    letter = pinyin.substring(0, 1).toUpperCase();
                }
                cities.add(new CityListAdapter.City(name, pinyin, letter));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Sorts by letter, then pinyin, e.g. (B, beijing), (A, anqing), (B, baoding) becomes
        // anqing, baoding, beijing; an empty letter sorts before "A". The adapter's letter index
        // depends on this order.
        Collections.sort(cities, new Comparator<CityListAdapter.City>() {
            @Override
            public int compare(CityListAdapter.City o1, CityListAdapter.City o2) {
                int result = o1.getLetter().compareTo(o2.getLetter());
                return result != 0 ? result : o1.getPinyin().compareTo(o2.getPinyin());
            }
        });
        return cities;
    }
}
