/*
 * Shows one of two fixed sets of menu tiles in a four-column grid and turns a tap on a tile into
 * navigation. The param1 argument picks the set: "1" gives the eight-entry arrays, and any other
 * value gives the six-entry ones. onCreate reads the arguments, onCreateView inflates and binds
 * the layout, and onActivityCreated runs initView before initData, because initData needs the
 * adapter that initView creates. A tap takes the tile's label from listMenu, and gotoWeb maps that
 * label to a web page, a routed screen, another activity or a toast.
 */
package com.syromex.homemodule.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.view.RxToast;
import com.syromex.homemodule.R;
import com.syromex.homemodule.R2;
import com.syromex.homemodule.adapter.HomeMenuAdapter;
import com.syromex.homemodule.bean.MenuBean;
import com.syromex.homemodule.ui.ViolationInquiry.ViolationInquiryActivity;
import com.syromex.homemodule.ui.cosmetology.CosmetologyActivity;
import com.syromex.homemodule.ui.driving.DrivingLicenseActivity;
import com.syromex.httplibrary.config.HttpConfig;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends Fragment {
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	private String mParam1;
	private String mParam2;
	@BindView(R2.id.mMenuRecycleView)
	RecyclerView mMenuRecycleView;
	/**
	 * Comes from ButterKnife.bind in onCreateView and is released in onDestroyView.
	 */
	Unbinder unbinder;
	private HomeMenuAdapter menuAdapter;
	private Context mContext;
	/**
	 * Single list shared with the adapter: initData refills it in place and the click handler
	 * indexes it, so adapter positions and list indexes stay aligned.
	 */
	private List<MenuBean> listMenu = new ArrayList<>();
	/**
	 * Icon and label arrays are parallel: entry i of menuArr1 pairs with entry i of menuStr1, and
	 * likewise for the second pair.
	 */
	int[] menuArr1 = {R.mipmap.home_menu01, R.mipmap.home_menu02, R.mipmap.home_menu03, R.mipmap.home_menu04,
			R.mipmap.home_menu05, R.mipmap.home_menu06, R.mipmap.home_menu07, R.mipmap.home_menu08};
	String[] menuStr1 = {"加油优惠", "违章查询", "紧急救援", "汽车问答", "保养维修", "代驾服务", "优惠停车", "车主贷款"};
	int[] menuArr2 = {R.mipmap.home_menu10, R.mipmap.home_menu11, R.mipmap.home_menu12, R.mipmap.home_menu13,
			R.mipmap.home_menu14, R.mipmap.home_menu15};
	String[] menuStr2 = {"车辆年检", "洗车美容", "驾证查分", "车主信用卡", "油卡兑换", "车主律师"};
	/**
	 * Both strings go into the arguments bundle so they are restored when the system recreates the
	 * fragment.
	 */
	public static MenuFragment newInstance(String param1, String param2) {
		MenuFragment fragment = new MenuFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_menu, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the ButterKnife bindings when the view goes away; mMenuRecycleView stays null
		// until onCreateView binds again.
		unbinder.unbind();
	}
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mContext = getActivity();
		initView();
		initData();
	}
	/**
	 * With 4 columns, the first set of 8 tiles fills two full rows, and the second set of 6 fills
	 * one row plus two cells.
	 */
	private void initView() {
		/**菜单*/
		mMenuRecycleView.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
		menuAdapter = new HomeMenuAdapter(mContext, R.layout.item_home_menu, listMenu);
		mMenuRecycleView.setAdapter(menuAdapter);
		menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The tile's label, not its position, decides where the tap goes, so gotoWeb must
				// have a case for every label in the arrays.
				gotoWeb(listMenu.get(position).getName());
			}
		});
	}
	/**
	 * Clears listMenu before filling it, so a repeated initData call does not duplicate tiles. The
	 * loop runs over the icon array's length, so each label array must be at least as long as its
	 * icon array.
	 */
	private void initData() {
		/*菜单设置*/
		if (mParam1.equals("1")) {
			listMenu.clear();
			for (int i = 0; i < menuArr1.length; i++) {
				MenuBean menuBean = new MenuBean();
				menuBean.setName(menuStr1[i]);
				menuBean.setImage(menuArr1[i]);
				listMenu.add(menuBean);
			}
			menuAdapter.setNewData(listMenu);
		} else {
			listMenu.clear();
			for (int i = 0; i < menuArr2.length; i++) {
				MenuBean menuBean = new MenuBean();
				menuBean.setName(menuStr2[i]);
				menuBean.setImage(menuArr2[i]);
				listMenu.add(menuBean);
			}
			menuAdapter.setNewData(listMenu);
		}
	}
	/**
	 * The label must match a case exactly. A label with no case falls through the switch and the
	 * tap does nothing, so renaming a label in menuStr1 or menuStr2 needs the same change here.
	 */
	public void gotoWeb(String name) {
		switch (name) {
			case "汽车问答":
				WebHomeActivity.startActivityByRoute("https://chewen.djcars.cn/homepage/homeIndex");
				break;
			case "代驾服务":
				WebHomeActivity.startActivityByRoute("http://resources.iauto360.cn/czhAndEdaijia2/czh_designated_driving.html");
				break;
			case "优惠停车":
				WebHomeActivity.startActivityByRoute("https://tgcw.feifeipark" +
						".com/index.php/Home/Index.html?app=app&fromwechat=tcw&version=v4&hideBar=true&hideShare=true&ref=chezh");
				break;
			case "车主贷款":
				WebHomeActivity.startActivityByRoute("https://www.dazhii.com/h5-shop/#/jisudai?source=0&tabNum=2");
				break;
			case "车主信用卡":
				WebHomeActivity.startActivityByRoute("https://www.dazhii.com/h5-card/#/jisudai");
				break;
			case "车主律师":
				WebHomeActivity.startActivityByRoute("https://app.51ljb.cn/h5/czh/index.html#/Home");
				break;
			case "紧急救援":
				// The ARouter cases navigate by path string, so a screen must be registered under
				// that exact path for the tap to open it.
				ARouter.getInstance().build("/car/RescueServiceActivity").navigation();
				break;
			case "违章查询":
				ViolationInquiryActivity.startActivityByRoute();
				break;
			case "驾证查分":
				DrivingLicenseActivity.startActivityByRoute();
				break;
			case "加油优惠":
				ARouter.getInstance().build("/car/OilCardActivity").navigation();
				break;
			case "车辆年检":
				ARouter.getInstance().build("/car/CarYearCheckDescActivity").navigation();
				break;
			case "洗车美容":
				CosmetologyActivity.startActivityByRoute();
				break;
			case "保养维修":
				RxToast.info("此功能尚未开放，敬请期待");
				break;
			case "油卡兑换":
				RxToast.info("此功能尚未开放，敬请期待");
				break;
			case "电子狗":
				WebHomeActivity.startActivityByRoute("http://www.haoservice.com/docs/105");
				break;
			case "商城首页":
				ShopWebActivity.startActivityByRoute(HttpConfig.BASEURL + "/wechat_v3/");
				break;
		}
	}
}
