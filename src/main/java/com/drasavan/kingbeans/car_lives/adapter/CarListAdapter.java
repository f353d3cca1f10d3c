/*
 * Shows a brand list for a RecyclerView. Position 0 is a header grid built from the first data
 * entry's groups. Every later position is a section with that entry's letter as a title and a
 * nested vertical list of its groups. Callers load data with clearData and addAllData, which also
 * fill a letter-to-index map that letterToPositiong reads for jumping to a section. Clicks in the
 * grid or in any nested list reach one listener set through setRcvOnItemViewClickListener as the
 * clicked GroupBean, so it has to be set before the user taps.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.CarListBrandBean;
import com.drasavan.kingbeans.custom_view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter is untyped, so onBindViewHolder casts each holder by the same position rule that
 * getItemViewType uses.
 */
public class CarListAdapter  extends RecyclerView.Adapter{

    private static final String TAG = "CarListAdapter";
    /**
     * carSeriesAdapter, carList and carLifeMineOrderMananager are reassigned on every content
     * bind, so they only ever refer to the row bound last.
     */
    private CarListBrandAdapter carSeriesAdapter;
    private List<CarListBrandBean.DataBean> list = new ArrayList<>();
    private List<CarListBrandBean.DataBean.GroupBean> carList;

    /**
     * Maps a section letter to the index that addAllData gave it.
     */
    private Map<String, Integer> letterMap;
    private LinearLayoutManager carLifeMineOrderMananager;

    private Context context;
    private SpannableStringBuilder spannable;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public CarListAdapter(Context c) {
        context = c;
        letterMap = new HashMap<>();
    }

    /**
     * Empties both the entries and the letter map, so positions counted in a later addAllData
     * start again from 0.
     */
    public void clearData() {
        list.clear();
        letterMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends entries and records each letter's index. The index counts from the start of data,
     * not of list, so it matches the adapter position only when list was empty before this call.
     * For example, after clearData, adding [X, A, B] gives A→1 and B→2. A letter that repeats
     * keeps the index of its last occurrence.
     */
    public void addAllData(List<CarListBrandBean.DataBean> data) {
        list.addAll(data);
        for (int i=0; i<data.size(); i++) {
            String letter = data.get(i).getLetter();
            letterMap.put(letter,i);
        }
        notifyDataSetChanged();
    }

    /**
     * "#" and an empty map both give 0, the header row. Otherwise the map is read directly, so a
     * letter that was never added returns null rather than 0.
     */
    public Integer letterToPositiong(String letter) {
        return "#".equals(letter) ? Integer.valueOf(0) : letterMap.size() >0 ? letterMap.get(letter):Integer.valueOf(0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header (type 0). A list of 5 entries gives one header and 4
        // sections.
        switch (position) {
            case 0:
                return 0;
            default:
                return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The view type is passed through getItemViewType as if it were a position. Type 0 maps
        // back to 0 and type 1 to 1, so the switch sees the same value.
        switch (getItemViewType(viewType)) {
            case 0:
                View headerView = LayoutInflater.from(context).inflate(R.layout.adapter_car_list_hot, parent, false);
                holder = new HotHolder(headerView);
                break;
            default:
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_car_list_item, parent, false);
                holder = new ContentHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        // The groups are read for both row types. For the header this means the first entry's
        // groups feed the grid and that entry's letter is never shown.
        final List<CarListBrandBean.DataBean.GroupBean> groups = list.get(position).getGroup();
        switch (type) {
            case 0:
                HotHolder hotHolder = (HotHolder) holder;
                // A new grid adapter is made on every bind. It is attached before setData receives
                // the groups.
                HotCityGridAdapter hotCityAdapter = new HotCityGridAdapter(context);
                hotHolder.gridview_hot_city.setAdapter(hotCityAdapter);
                hotCityAdapter.setData(groups);
                hotHolder.gridview_hot_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Here position is the grid cell index, which picks the matching GroupBean
                        // from the same groups list.
                        rcvOnItemViewClickListener.onItemClickListener(groups.get(position),view);
                    }
                });
                break;

            default:
                ContentHolder contentHolder = (ContentHolder) holder;
                contentHolder.tev_car_list_big_title.setText(list.get(position).getLetter());

                // Each bind gives the nested RecyclerView a fresh vertical layout manager and
                // adapter, so a recycled holder shows only the groups of its new position.
                carLifeMineOrderMananager = new LinearLayoutManager(context);
                carLifeMineOrderMananager.setOrientation(LinearLayoutManager.VERTICAL);

                contentHolder.rv_car_list_car.setLayoutManager(carLifeMineOrderMananager);

                // carList is a fresh copy of groups in the same order, so indexes the nested
                // adapter reports line up with groups.
                carList = new ArrayList<>();

                carList.addAll(groups);
                carSeriesAdapter = new CarListBrandAdapter(context);
                contentHolder.rv_car_list_car.setAdapter(carSeriesAdapter);

                carSeriesAdapter.addAllData(carList);

                carSeriesAdapter.setRcvOnItemViewClickListener(new com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {

                        // The nested adapter reports an int position, which is turned back into
                        // the GroupBean at that index of this section's groups.
                        rcvOnItemViewClickListener.onItemClickListener(groups.get(position),view);

                    }
                });

                break;

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Both the header grid and the nested lists call this listener when clicked.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * Row holder for a letter section: a title and a nested RecyclerView of groups.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tev_car_list_big_title)
        TextView tev_car_list_big_title;
        @BindView(R.id.rv_car_list_car)
        RecyclerView rv_car_list_car;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // 给item布局中的对象设置监听事件
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Row holder for position 0, holding only the header grid.
     */
    protected class HotHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.gridview_hot_city)
        WrapHeightGridView gridview_hot_city;

        private HotHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // 给item布局中的对象设置监听事件
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }


    /*自定义接口*/
    public interface RcvOnItemViewClickListener{
        /**
         * Receives the GroupBean behind the clicked cell or row, plus the clicked view.
         */
        void onItemClickListener(CarListBrandBean.DataBean.GroupBean dataBean, View view);
    }
}
