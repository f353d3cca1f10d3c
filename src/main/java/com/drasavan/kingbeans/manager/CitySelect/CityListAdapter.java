/*
 * ListView adapter over cities already sorted by letter. setData copies the list and records, for
 * each letter, the index of its first city; getView uses neighbouring items to show a letter
 * header only at the start of each group, and letterToPosition lets a side index jump to a group.
 */
package com.drasavan.kingbeans.manager.CitySelect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasavan.kingbeans.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 城市列表：按首字母排好序的城市，每个字母的第一个城市上方显示该字母
 */
public class CityListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Owned copy; later changes to the caller's list do not reach the adapter until setData is
     * called again.
     */
    private List<City> mCities = new ArrayList<>();
    /**
     * 字母 → 该字母第一个城市的位置
     */
    private Map<String, Integer> letterIndexes = new HashMap<>();

    public CityListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 设置城市（调用方已按字母排序）
     */
    public void setData(List<City> cities) {
        // Both structures are cleared together so the index never points into an old list; a null
        // argument leaves the adapter empty.
        mCities.clear();
        letterIndexes.clear();
        if (cities != null) {
            mCities.addAll(cities);
        }
        // Keeps only the first index per letter, e.g. letters A, A, B give A → 0 and B → 2; this
        // relies on the input being sorted, otherwise a letter's later cities are scattered.
        for (int i = 0; i < mCities.size(); i++) {
            String letter = mCities.get(i).getLetter();
            if (!letterIndexes.containsKey(letter)) {
                letterIndexes.put(letter, i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 字母对应的第一个位置，没有该字母的城市时返回 -1
     */
    public int letterToPosition(String letter) {
        Integer position = letterIndexes.get(letter);
        // -1 lets callers skip letters with no city instead of jumping.
        return position == null ? -1 : position;
    }

    @Override
    public int getCount() {
        return mCities.size();
    }

    @Override
    public City getItem(int position) {
        return mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        // Inflates only when no recycled row is offered; otherwise the holder stored in the tag
        // avoids repeated findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_city_list_item, parent, false);
            holder = new CityViewHolder();
            holder.letter = (TextView) convertView.findViewById(R.id.tev_city_letter);
            holder.name = (TextView) convertView.findViewById(R.id.tev_city_name);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        City city = mCities.get(position);
        String letter = city.getLetter();
        // 字母分组的第一个城市显示字母标题
        if (position == 0 || !letter.equals(mCities.get(position - 1).getLetter())) {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(letter);
        } else {
            // Must be set explicitly because a recycled row may previously have been a header.
            holder.letter.setVisibility(View.GONE);
        }
        holder.name.setText(city.getName());
        return convertView;
    }

    /**
     * Cached views of one row, stored as the row's tag.
     */
    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

    /**
     * 城市（assets/cities.json 中的一项）
     */
    public static class City {
        private String name;
        private String pinyin;
        private String letter;

        public City(String name, String pinyin, String letter) {
            this.name = name;
            this.pinyin = pinyin;
            this.letter = letter;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getLetter() {
            return letter;
        }
    }
}
