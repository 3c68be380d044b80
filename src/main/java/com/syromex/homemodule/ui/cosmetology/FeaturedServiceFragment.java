/*
 * Shows the featured car-care services page: two grids of service cards and six fixed promotional
 * slots. When the activity is created, initView builds two two-column grids backed by
 * FeaturedAdapter, and then initData requests the beauty data with type 1 through NetHome. If the
 * request succeeds with status 1, setData fills up to three slots from the discount list and up to
 * three from the delicate-beauty list, and it hides any slot with no item. It then chooses each
 * grid's span size and hands the waxing and painting lists to the adapters. A failure shows an
 * error-style toast, and onComplete dismisses the loading dialog if it is showing.
 */
package com.syromex.homemodule.ui.cosmetology;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogLoading;
import com.syromex.baselibrary.utils.GlideUtils;
import com.syromex.homemodule.R;
import com.syromex.homemodule.adapter.FeaturedAdapter;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.home.NetHome;
import com.syromex.httplibrary.Model.HomeModel.CarBeautyModel;
import com.syromex.httplibrary.utils.HttpImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FeaturedServiceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FeaturedServiceFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @BindView(R.id.mLayout01)
    ConstraintLayout mLayout01;
    @BindView(R.id.mLayout12)
    ConstraintLayout mLayout12;
    @BindView(R.id.mLayout03)
    ConstraintLayout mLayout03;
    @BindView(R.id.mLayout21)
    ConstraintLayout mLayout21;
    @BindView(R.id.mLayout22)
    ConstraintLayout mLayout22;
    @BindView(R.id.mLayout23)
    ConstraintLayout mLayout23;
    @BindView(R.id.mCrystalRecyclerView)
    RecyclerView mCrystalRecyclerView;
    @BindView(R.id.mPeaceOfMindRecyclerView)
    RecyclerView mPeaceOfMindRecyclerView;
    @BindView(R.id.tip_tv_11)
    TextView tipTv11;
    @BindView(R.id.tip_tv_12)
    TextView tipTv12;
    @BindView(R.id.tip_tv_121)
    TextView tipTv121;
    @BindView(R.id.tip_tv_122)
    TextView tipTv122;
    @BindView(R.id.tip_tv_131)
    TextView tipTv131;
    @BindView(R.id.tip_tv_132)
    TextView tipTv132;
    @BindView(R.id.tip_tv_13)
    ImageView tipTv13;
    @BindView(R.id.tip_tv_123)
    ImageView tipTv123;
    @BindView(R.id.tip_tv_133)
    ImageView tipTv133;
    @BindView(R.id.tip_tv_21)
    TextView tipTv21;
    @BindView(R.id.tip_tv_22)
    TextView tipTv22;
    @BindView(R.id.tip_tv_221)
    TextView tipTv221;
    @BindView(R.id.tip_tv_222)
    TextView tipTv222;
    @BindView(R.id.tip_tv_231)
    TextView tipTv231;
    @BindView(R.id.tip_tv_232)
    TextView tipTv232;
    @BindView(R.id.tip_tv_23)
    ImageView tipTv23;
    @BindView(R.id.tip_tv_223)
    ImageView tipTv223;
    @BindView(R.id.tip_tv_233)
    ImageView tipTv233;

    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    /**
     * The four lists start empty so the adapters have data before the request returns. setData
     * replaces them with the lists from the server.
     */
    List<CarBeautyModel.DataBean.BeautyBean> waxingList = new ArrayList<>();//晶蜡
    List<CarBeautyModel.DataBean.BeautyBean> paintingList = new ArrayList<>();

    List<CarBeautyModel.DataBean.BeautyBean> discountCarList = new ArrayList<>();
    List<CarBeautyModel.DataBean.BeautyBean> delicateBeautyList = new ArrayList<>();

    /**
     * adapter1 drives the crystal grid with waxingList, and adapter2 drives the peace-of-mind grid
     * with paintingList.
     */
    private FeaturedAdapter adapter1;
    private FeaturedAdapter adapter2;

    /**
     * Created the first time showLoadingDialog runs and reused after that.
     */
    private RxDialogLoading rxDialogLoading;

    public FeaturedServiceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FeaturedServiceFragment.
     */
    public static FeaturedServiceFragment newInstance(String param1, String param2) {
        // The parameters go into an arguments Bundle rather than into fields, so they come back
        // when the system recreates the fragment through the empty constructor.
        FeaturedServiceFragment fragment = new FeaturedServiceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was made with the plain constructor instead of
        // newInstance, and then both parameters stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_featured, container, false);
        // Binding against the inflated view fills the @BindView fields and registers the @OnClick
        // handler. The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView must run before initData, because setData, called from the network callback,
        // uses adapter1 and adapter2, which only initView creates.
        initView();
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // The request parameters contain only type set to 1.
        map.put("type", "1");
        NetHome.loadData(NetHome.getApi(getActivity()).getCarBeauty(map), new NetListener<CarBeautyModel>() {
            @Override
            public void onSuccess(CarBeautyModel body) {
                // Only status 1 updates the views. Any other status keeps the current content and
                // shows no message.
                if (body.getStatus() == 1) {
                    setData(body.getData());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Type 4 matches none of 1 to 3, so showToast uses RxToast.error.
                showToast(msg, 4);
            }

            @Override
            public void onComplete() {
                // dismissLoadingDialog does nothing when no dialog exists or the dialog is not
                // showing.
                dismissLoadingDialog();
            }
        });
    }

    private void setData(CarBeautyModel.DataBean data) {
        // A null data object leaves every slot and grid as it was.
        if (data != null) {
            // If any getter returns a null list, its size() call throws here, the catch only
            // prints the trace, and the remaining steps are skipped. Slots already filled stay on
            // screen.
            try {
                // These lines point the fields at the model's lists instead of copying into the
                // lists the adapters were built with. The adapters see the new data only through
                // setNewData below.
                waxingList = data.getCrystalWaxing();
                delicateBeautyList = data.getDelicateBeauty();
                discountCarList = data.getDiscountCar();
                paintingList = data.getPainting();

                // Slot i shows item i only when the list has more than i items. For example, a
                // discount list of two items shows mLayout01 and mLayout12 and hides mLayout03.
                if (discountCarList.size() > 0) {
                    // Because of the string concatenation, a null title or description is shown as
                    // the literal text null.
                    tipTv11.setText(discountCarList.get(0).getBeauty_title() + "");
                    tipTv12.setText(discountCarList.get(0).getBeauty_desc() + "");
                    // An image is loaded only for a non-empty url. Otherwise the ImageView keeps
                    // whatever it showed before.
                    if (!TextUtils.isEmpty(discountCarList.get(0).getImage_url())) {
                        GlideUtils.loadImageView(getMyContext(), HttpImage.formatImagePath(discountCarList.get(0).getImage_url()), tipTv13);
                    }
                    mLayout01.setVisibility(View.VISIBLE);
                } else {
                    mLayout01.setVisibility(View.GONE);
                }

                if (discountCarList.size() > 1) {
                    tipTv121.setText(discountCarList.get(1).getBeauty_title() + "");
                    tipTv122.setText(discountCarList.get(1).getBeauty_desc() + "");
                    if (!TextUtils.isEmpty(discountCarList.get(1).getImage_url())) {
                        GlideUtils.loadImageView(getMyContext(), HttpImage.formatImagePath(discountCarList.get(1).getImage_url()), tipTv123);
                    }
                    mLayout12.setVisibility(View.VISIBLE);
                } else {
                    mLayout12.setVisibility(View.GONE);
                }

                if (discountCarList.size() > 2) {
                    tipTv131.setText(discountCarList.get(2).getBeauty_title() + "");
                    tipTv132.setText(discountCarList.get(2).getBeauty_desc() + "");
                    if (!TextUtils.isEmpty(discountCarList.get(2).getImage_url())) {
                        GlideUtils.loadImageView(getMyContext(), HttpImage.formatImagePath(discountCarList.get(2).getImage_url()), tipTv133);
                    }
                    mLayout03.setVisibility(View.VISIBLE);
                } else {
                    mLayout03.setVisibility(View.GONE);
                }

                // The delicate-beauty list fills mLayout21, mLayout22 and mLayout23 by the same
                // more-than-i rule.
                if (delicateBeautyList.size() > 0) {
                    tipTv21.setText(delicateBeautyList.get(0).getBeauty_title() + "");
                    tipTv22.setText(delicateBeautyList.get(0).getBeauty_desc() + "");
                    if (!TextUtils.isEmpty(delicateBeautyList.get(0).getImage_url())) {
                        GlideUtils.loadImageView(getMyContext(), HttpImage.formatImagePath(delicateBeautyList.get(0).getImage_url()), tipTv23);
                    }
                    mLayout21.setVisibility(View.VISIBLE);
                } else {
                    mLayout21.setVisibility(View.GONE);
                }

                if (delicateBeautyList.size() > 1) {
                    tipTv221.setText(delicateBeautyList.get(1).getBeauty_title() + "");
                    tipTv222.setText(delicateBeautyList.get(1).getBeauty_desc() + "");
                    if (!TextUtils.isEmpty(delicateBeautyList.get(1).getImage_url())) {
                        GlideUtils.loadImageView(getMyContext(), HttpImage.formatImagePath(delicateBeautyList.get(1).getImage_url()), tipTv223);
                    }
                    mLayout22.setVisibility(View.VISIBLE);
                } else {
                    mLayout22.setVisibility(View.GONE);
                }

                if (delicateBeautyList.size() > 2) {
                    tipTv231.setText(delicateBeautyList.get(2).getBeauty_title() + "");
                    tipTv232.setText(delicateBeautyList.get(2).getBeauty_desc() + "");
                    if (!TextUtils.isEmpty(delicateBeautyList.get(2).getImage_url())) {
                        GlideUtils.loadImageView(getMyContext(), HttpImage.formatImagePath(delicateBeautyList.get(2).getImage_url()), tipTv233);
                    }
                    mLayout23.setVisibility(View.VISIBLE);
                } else {
                    mLayout23.setVisibility(View.GONE);
                }

                // The grid has two columns. With two or more items each card takes one span, so
                // two cards share a row. With fewer than two items each card takes both spans, so
                // a single waxing card fills the full width.
                if (waxingList.size() >= 2) {
                    adapter1.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                            return 1;
                        }
                    });
                } else {
                    adapter1.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                            return 2;
                        }
                    });
                }

                // The painting grid follows the same rule. For example, three items each get span
                // 1, which gives one row of two cards and a second row holding the third card.
                if (paintingList.size() >= 2) {
                    adapter2.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                            return 1;
                        }
                    });
                } else {
                    adapter2.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                            return 2;
                        }
                    });
                }

                // setNewData swaps each adapter's data for the server list and refreshes its grid.
                adapter1.setNewData(waxingList);
                adapter2.setNewData(paintingList);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void initView() {
        // The adapters start on the empty field lists. setData later hands them the server lists.
        adapter1 = new FeaturedAdapter(getMyContext(), R.layout.item_featured, waxingList);
        adapter2 = new FeaturedAdapter(getMyContext(), R.layout.item_featured, paintingList);
        // Both grids use two columns, and setData relies on this: span 2 means a card fills a
        // whole row.
        mCrystalRecyclerView.setLayoutManager(new GridLayoutManager(getMyContext(), 2, GridLayoutManager.VERTICAL, false));
        mPeaceOfMindRecyclerView.setLayoutManager(new GridLayoutManager(getMyContext(), 2, GridLayoutManager.VERTICAL, false));
        mCrystalRecyclerView.setAdapter(adapter1);
        mPeaceOfMindRecyclerView.setAdapter(adapter2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null until onCreateView binds them again.
        unbinder.unbind();
    }

    @OnClick({R.id.mLayout01, R.id.mLayout12, R.id.mLayout03, R.id.mLayout21, R.id.mLayout22, R.id.mLayout23})
    public void onViewClicked(View view) {

        // Receives clicks from the six slot layouts listed in @OnClick.
        switch (view.getId()) {
            case R.id.mLayout01:

                break;
            case R.id.mLayout12:

                break;
            case R.id.mLayout03:

                break;
            case R.id.mLayout21:

                break;
            case R.id.mLayout22:

                break;
            case R.id.mLayout23:

                break;
        }
    }


    /**
     * type selects the toast style: 1 plain, 2 success, 3 info, and any other value error.
     */
    public void showToast(String desc, int type) {
        if (type == 1) {
            RxToast.showToast(desc);
        } else if (type == 2) {
            RxToast.success(desc);
        } else if (type == 3) {
            RxToast.info(desc);
        } else {
            RxToast.error(desc);
        }
    }

    public void showLoadingDialog() {
        // The dialog is built once on first use, and touching outside it does not close it.
        if (rxDialogLoading == null) {
            rxDialogLoading = new RxDialogLoading(getActivity());
            rxDialogLoading.setCanceledOnTouchOutside(false);
        }
        rxDialogLoading.show();
    }

    public void dismissLoadingDialog() {
        // The guard makes this call do nothing when no dialog was ever created or the dialog is
        // already hidden.
        if (rxDialogLoading != null && rxDialogLoading.isShowing()) {
            rxDialogLoading.dismiss();
        }
    }


    /**
     * Returns the host activity, so the result is null while the fragment is detached. The
     * adapters, the grid layout managers and the Glide calls all take their context from here.
     */
    public Context getMyContext() {
        return getActivity();
    }
}
