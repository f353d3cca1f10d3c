/*
 * Shows a list of StarRuleBean.DataBean entries in a RecyclerView, one row per entry, and inflates
 * the last row from a separate footer layout. Callers fill the list through clearData and
 * addAllData, and each of them redraws the whole list. getItemViewType picks the layout by
 * position, onCreateViewHolder inflates it into a FooterHolder or ContentHolder, and
 * onBindViewHolder writes the entry's image, name and labelled figures into that holder's views.
 * Both holder types get their view fields from ButterKnife when they are constructed.
 */
package com.drasavan.kingbeans.mine.module.mine_teams.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.mine.module.mine_teams.bean.StarRuleBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class StarRuleAdapter extends RecyclerView.Adapter {
	
	private static final String TAG = "StarRuleAdapter";
	/**
	 * Backing list for every row. Positions index straight into it, and no header or extra row is
	 * added.
	 */
	private List<StarRuleBean.DataBean> dataBeanList = new ArrayList<>();
	private Context context;
	/**
	 * Only these two view types exist. The footer value is checked explicitly in
	 * onCreateViewHolder, and any other value falls through to the content layout.
	 */
	private static final int FOOTER_VIEW_TYPE = 3;
	private static final int CONTENT_VIEW_TYPE = 2;
	
	private RcvOnItemViewClickListener rcvOnItemViewClickListener;
	
	public StarRuleAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * Empties the list and redraws, so the view shows no rows until addAllData runs again.
	 */
	public void clearData() {
		dataBeanList.clear();
		notifyDataSetChanged();
	}
	
	
	/**
	 * Appends after any existing entries rather than replacing them. Call clearData first to
	 * replace the list. A null list makes ArrayList.addAll throw a NullPointerException.
	 */
	public void addAllData(List<StarRuleBean.DataBean> dataBeans) {
		dataBeanList.addAll(dataBeans);
		// A full refresh is needed here because appending moves the footer role from the old last
		// entry to the new one.
		notifyDataSetChanged();
	}
	
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		View view;
		switch (viewType) {
			case FOOTER_VIEW_TYPE:
				view = LayoutInflater.from(context).inflate(R.layout.item_star_rule_footer, parent, false);
				holder = new FooterHolder(view);
				break;
			// Covers CONTENT_VIEW_TYPE and any other type value.
			default:
				view = LayoutInflater.from(context).inflate(R.layout.item_star_rule_content, parent, false);
				holder = new ContentHolder(view);
				break;
		}
		return holder;
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof ContentHolder) {
			ContentHolder contentHolder = (ContentHolder) holder;
			// The entry's image path is appended to a fixed host prefix, and Glide loads the
			// result asynchronously into the row's image view.
			Glide.with(context).load("http://images.example:2302/" + dataBeanList.get(position).getImg()).into(contentHolder.imvStar);
			contentHolder.tevStarWiseMan.setText(dataBeanList.get(position).getName());
			// Each figure is shown as label, full-width colon, value, unit. For example, a
			// realCondition of 5 renders as the direct_push_real_name string, then "：5", then the
			// humans string.
			contentHolder.tevDirectPushRealName.setText(context.getResources().getString(R.string.direct_push_real_name) + "：" + dataBeanList.get(position).getRealCondition() + context.getResources().getString(R.string.humans));
			contentHolder.tevTeamsActivity.setText(context.getResources().getString(R.string.teams_activity) + "：" + dataBeanList.get(position).getTeamActive() + context.getResources().getString(R.string.spot));
			contentHolder.tevSmallAreaActivity.setText(context.getResources().getString(R.string.small_area_activity) + "：" + dataBeanList.get(position).getBottowTwoActive() + context.getResources().getString(R.string.spot));
			contentHolder.tevSmallBasicsActivity.setText(context.getResources().getString(R.string.small_basics_activity) + "：" + dataBeanList.get(position).getUserActive() + context.getResources().getString(R.string.spot));
			// The two reward fields are passed to setText without a label.
			contentHolder.tevServiceChargeShareOutBonus.setText(dataBeanList.get(position).getReward());
			contentHolder.tevRewardMiningMachine.setText(dataBeanList.get(position).getRewardTwo());
			// Visibility is set in both branches because holders are recycled. Without the else
			// branch, a row reused from an entry with id 10 would keep showing this view.
			if (dataBeanList.get(position).getId() == 10) {
				contentHolder.tev_small_basics_charge_down.setVisibility(View.VISIBLE);
			}else{
				contentHolder.tev_small_basics_charge_down.setVisibility(View.GONE);
			}
		} else if (holder instanceof FooterHolder) {
			FooterHolder footerHolder = (FooterHolder) holder;
			// The footer binds the same fields in the same way as a content row; only the inflated
			// layout differs.
			Glide.with(context).load("http://images.example:2302/" + dataBeanList.get(position).getImg()).into(footerHolder.imvStar);
			footerHolder.tevStarWiseMan.setText(dataBeanList.get(position).getName());
			footerHolder.tevDirectPushRealName.setText(context.getResources().getString(R.string.direct_push_real_name) + "：" + dataBeanList.get(position).getRealCondition() + context.getResources().getString(R.string.humans));
			footerHolder.tevTeamsActivity.setText(context.getResources().getString(R.string.teams_activity) + "：" + dataBeanList.get(position).getTeamActive() + context.getResources().getString(R.string.spot));
			footerHolder.tevSmallAreaActivity.setText(context.getResources().getString(R.string.small_area_activity) + "：" + dataBeanList.get(position).getBottowTwoActive() + context.getResources().getString(R.string.spot));
			footerHolder.tevSmallBasicsActivity.setText(context.getResources().getString(R.string.small_basics_activity) + "：" + dataBeanList.get(position).getUserActive() + context.getResources().getString(R.string.spot));
			footerHolder.tevServiceChargeShareOutBonus.setText(dataBeanList.get(position).getReward());
			footerHolder.tevRewardMiningMachine.setText(dataBeanList.get(position).getRewardTwo());
			if (dataBeanList.get(position).getId() == 10) {
				footerHolder.tev_small_basics_charge_down.setVisibility(View.VISIBLE);
			}else{
				footerHolder.tev_small_basics_charge_down.setVisibility(View.GONE);
			}
		}
	}
	
	// The last item uses the footer layout
	@Override
	public int getItemViewType(int position) {
		// With 4 entries, position 3 gets the footer type and positions 0 to 2 get the content
		// type. With a single entry, that entry is the footer. With an empty list, size minus one
		// is -1, and no position is ever requested.
		return position == dataBeanList.size() - 1 ? FOOTER_VIEW_TYPE : CONTENT_VIEW_TYPE;
	}
	
	@Override
	public int getItemCount() {
		// One row per entry, so the footer is the last entry itself rather than an additional row.
		return dataBeanList.size();
	}
	
	/**
	 * Stores the listener on the adapter; the binding code in this adapter does not read it.
	 */
	public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
		this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
	}
	
	/**
	 * Holds the views of a non-last row. Its fields are package-visible so the separate binding
	 * class can assign them.
	 */
	protected class ContentHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.imv_star)
		ImageView imvStar;
		@BindView(R.id.tev_star_wise_man)
		TextView tevStarWiseMan;
		@BindView(R.id.tev_direct_push_real_name)
		TextView tevDirectPushRealName;
		@BindView(R.id.tev_teams_activity)
		TextView tevTeamsActivity;
		@BindView(R.id.tev_small_area_activity)
		TextView tevSmallAreaActivity;
		@BindView(R.id.tev_small_basics_activity)
		TextView tevSmallBasicsActivity;
		@BindView(R.id.tev_service_charge_share_out_bonus)
		TextView tevServiceChargeShareOutBonus;
		@BindView(R.id.tev_small_basics_charge_down)
		TextView tev_small_basics_charge_down;
		@BindView(R.id.tev_reward_mining_machine)
		TextView tevRewardMiningMachine;
		
		private ContentHolder(View itemView) {
			super(itemView);
			// Fills the annotated fields through the matching _ViewBinding class. A missing id in
			// item_star_rule_content throws at this point.
			ButterKnife.bind(this,itemView);
		}
	}
	
	/**
	 * Holds the views of the last row, which is inflated from item_star_rule_footer but uses the
	 * same ids as a content row.
	 */
	protected class FooterHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.imv_star)
		ImageView imvStar;
		@BindView(R.id.tev_star_wise_man)
		TextView tevStarWiseMan;
		@BindView(R.id.tev_direct_push_real_name)
		TextView tevDirectPushRealName;
		@BindView(R.id.tev_teams_activity)
		TextView tevTeamsActivity;
		@BindView(R.id.tev_small_area_activity)
		TextView tevSmallAreaActivity;
		@BindView(R.id.tev_small_basics_activity)
		TextView tevSmallBasicsActivity;
		@BindView(R.id.tev_service_charge_share_out_bonus)
		TextView tevServiceChargeShareOutBonus;
		@BindView(R.id.tev_small_basics_charge_down)
		TextView tev_small_basics_charge_down;
		@BindView(R.id.tev_reward_mining_machine)
		TextView tevRewardMiningMachine;
		
		/**
		 * Private, so only this adapter creates footer holders, in onCreateViewHolder.
		 */
		private FooterHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}
	}
	
	
}
