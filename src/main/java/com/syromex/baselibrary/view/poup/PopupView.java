/*
 * Shows two full-screen bottom popups for picking one string from a list: a scrolling wheel with
 * cancel and confirm buttons, and a plain tappable list with a cancel button. Each call inflates
 * its own layout, stretches the PopupWindow to match the parent, shows it at the bottom of the
 * given parent view, and then wires the listeners. The wheel variant keeps the wheel's position in
 * the shared static currentItem and passes it to the ListListen only on confirm. The list variant
 * passes the tapped position at once, and both variants dismiss the window before calling back.
 */
package com.syromex.baselibrary.view.poup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxui.view.dialog.wheel.AbstractWheelTextAdapter;
import com.vondear.rxui.view.dialog.wheel.OnWheelChangedListener;
import com.vondear.rxui.view.dialog.wheel.WheelView;
import com.syromex.baselibrary.R;

import java.util.ArrayList;
import java.util.List;

/*
 *弹出式控件
 */
public class PopupView {

    //滚动列表当前选中项
    private static int currentItem;

    /*
     *弹出滚动列表
     */
    public static void showPopupList(Context context, View parent, List<String> list, final ListListen listListen) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_popup, null, false);
        // The 100x100 size given here is replaced by the MATCH_PARENT width and height set below,
        // before the window is shown.
        final PopupWindow popupWindow = new PopupWindow(view, 100, 100, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Outside touches are not set to dismiss this wheel popup; its cancel and confirm buttons
        // dismiss it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.myPopup);
        popupWindow.setWidth(LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        WheelView nWheelView=view.findViewById(R.id.nWheelView);
        TextView cancel=view.findViewById(R.id.cancel);
        TextView define=view.findViewById(R.id.define);

        // The field is static and shared by every wheel popup, so it is reset on each show;
        // without the reset, confirming without scrolling would report the previous popup's choice
        // instead of index 0.
        currentItem=0;

        //设置滚动事件监听
        OnWheelChangedListener changedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Only newValue is kept, so currentItem always holds the wheel position from the
                // last change.
                currentItem = newValue;
            }
        };

        nWheelView.setBackgroundResource(com.vondear.rxui.R.drawable.transparent_bg);
        nWheelView.setWheelBackground(com.vondear.rxui.R.drawable.transparent_bg);
        nWheelView.setWheelForeground(com.vondear.rxui.R.drawable.wheel_val_holo);
        nWheelView.setShadowColor(0x90FFFFFF,0x88FDFAFA ,0x50FCF7F7);
        // The adapter holds the caller's list object itself, not a copy.
        nWheelView.setViewAdapter(new PopupWheelAdapter(context,list));

        nWheelView.addChangingListener(changedListener);

        //底部按钮点击监听
        //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //确定
        define.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Reports currentItem, which is the last position the wheel reported, or 0 if the
                // wheel never moved.
                listListen.callback(currentItem);
            }
        });

    }

    /**
     *滚动列表适配器
     */
    private static class PopupWheelAdapter extends AbstractWheelTextAdapter {
        // Items
        List<String> list=new ArrayList<>();

        protected PopupWheelAdapter(Context context, List<String> list) {
            super(context);
            // Replaces the empty list from the field initializer with the caller's list; a null
            // list here makes getItemsCount throw a NullPointerException.
            this.list=list;
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Indices outside 0..size-1 return null text instead of throwing.
            if (index >= 0 && index < getItemsCount()) {
                return list.get(index);
            }
            return null;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

    }

    /**
     * 弹出小列表
     */
    public static void showPopupLittleList(Context context, View parent, List<String> list, final ListListen listListen) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_popup2, null, false);
        final PopupWindow popupWindow = new PopupWindow(view, 100, 100, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Unlike the wheel popup, this list popup lets an outside touch dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.myPopup);
        popupWindow.setWidth(LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        RecyclerView mRecyclerView = view.findViewById(R.id.mRecyclerView);
        TextView cancel = view.findViewById(R.id.cancel);
        LittleListAdapter adapter = new LittleListAdapter(R.layout.item_popup_adapter2, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                popupWindow.dismiss();
                // There is no header here, so position is the tapped row's index in the caller's
                // list.
                listListen.callback(position);

            }
        });

        //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    //列表
    private static class LittleListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public LittleListAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Each row shows the string itself in the mItem view of item_popup_adapter2.
            helper.setText(R.id.mItem, item);
        }

    }


}
