/*
 * Hosts three bottom-navigation tabs as fragments in one frame layout and switches between them by
 * hiding and showing, so each fragment keeps its state once added. initView builds the fragment
 * list, shows the first tab, sets up the navigation bar, requests tab icons from the network,
 * registers with EventBus and starts ShakeService. onDestroy stops that service and unregisters. A
 * posted ZDExceptionEvent vibrates the device and opens a dialog that routes to the vehicle event
 * screen. A second back press within two seconds finishes the activity.
 */
package com.syromex.acarwith

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.vondear.rxui.view.dialog.RxDialogSure
import com.syromex.baselibrary.base.BaseActivity
import com.syromex.baselibrary.utils.KLog
import com.syromex.carmodule.ui.main.CarWithFragment
import com.syromex.homemodule.ui.main.HomeFragment
import com.syromex.httplibrary.Event.ZDExceptionEvent
import com.syromex.httplibrary.HttpUtils.NetListener
import com.syromex.httplibrary.HttpUtils.common.NetCommon
import com.syromex.httplibrary.Model.common.MainImageModel
import com.syromex.httplibrary.utils.HttpImage
import com.syromex.mymodule.ui.main.MyFragment

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener {


    override fun beforeInit() {

    }

    override fun initEvent() {
    }

    override fun provideContentViewId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        setLightMode(false)
        changeStatusBar(1)
        // The list must be assigned before switchFragment(0), which dereferences it with !!.
        fragments = getFragments()

        // as default init the first Fragment
        switchFragment(0)

        initBottomNavigation()
        //获取并加载图标
        getIcon()
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //开启服务
        openTheService()
    }

    private fun openTheService(){
        //开启监听震动的后台服务
        startService(Intent(this, ShakeService::class.java))
    }
    //OnDestroy 销毁
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with openTheService, so the background service does not outlive the activity.
        stopService(Intent(this, ShakeService::class.java))
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs for every posted ZDExceptionEvent. The vibrator and the dialog are created on first use
     * and reused for later events.
     */
    @Subscribe
    fun getExceptionInformation(data: ZDExceptionEvent){
        try {
            KLog.i("收到通知")
            KLog.json(Gson().toJson(data))
            if (null == mVibrator){
                mVibrator = getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            }
            // The first value is the delay before starting, and the rest alternate between on and
            // off times in milliseconds: wait 200, vibrate 500, pause 200, vibrate 1100. A repeat
            // index of -1 plays the pattern once.
            var pattern = longArrayOf(200L, 200 + 300L, 200L, 800 + 300L)

            mVibrator?.vibrate(pattern, -1)
            // Later events reuse this same dialog instance and reset its title, text and listener
            // before showing it.
            if (rxDialogSure == null){
                rxDialogSure = RxDialogSure(this)
            }
            rxDialogSure!!.setTitle("震动提醒")
            rxDialogSure!!.setContent("收到您的车辆发出异常,是否立即查看")
            rxDialogSure!!.setSureListener(View.OnClickListener {
                rxDialogSure!!.dismiss()
                // The route path must match a destination registered with ARouter, or navigation
                // finds nothing.
                ARouter.getInstance().build("/car/VehicleEventActivity").navigation()
            })
            rxDialogSure!!.show()

        }catch (e:Exception){
            // Any failure is only printed, so an event can pass with no vibration or dialog.
            e.printStackTrace()
        }


    }

    var rxDialogSure: RxDialogSure? = null
    //震动
    var mVibrator: Vibrator? = null




    // 底部导航栏图标
    internal var iconImage: MainImageModel? = null
    // (首页图标,车秘书图标,我的图标)
    private fun initBottomIcon(model: MainImageModel){
        // Exactly six images are expected. Tab i gets data[i] and data[i+3], so home gets 0 and 3,
        // car gets 1 and 4, and my gets 2 and 5. With any other count, the default icons stay.
        if (model.data.size == 6){
            KLog.i("有数据")


            ImageUtils().setImage(
                this@MainActivity, arrayOf(
                HttpImage.formatImagePath(model.data[0].img_url),
                HttpImage.formatImagePath(model.data[3].img_url)
                )
                , mBottomNavigation.menu.findItem(R.id.main_home)
            )

            ImageUtils().setImage(
                this@MainActivity, arrayOf(
                HttpImage.formatImagePath(model.data[1].img_url),
                HttpImage.formatImagePath(model.data[4].img_url)
                )
                , mBottomNavigation.menu.findItem(R.id.main_carWith)
            )

            ImageUtils().setImage(
                this@MainActivity, arrayOf(
                HttpImage.formatImagePath(model.data[2].img_url),
                HttpImage.formatImagePath(model.data[5].img_url)
                )
                , mBottomNavigation.menu.findItem(R.id.main_my)
            )
        }

    }
    // 获取底部栏图标
    fun getIcon(){
        var api = NetCommon.getApiInMain(this)
        NetCommon.loadData(api.icon, object :NetListener<MainImageModel>{
            override fun onSuccess(mainImageModel: MainImageModel) {
                iconImage = mainImageModel
                // Icons are built only for status 1 with non-empty data. On failure, the empty
                // callbacks leave the default icons in place.
                if (iconImage!!.status == 1 && iconImage!!.data != null && iconImage!!.data.size > 0){
                    initBottomIcon(iconImage!!)
                }
            }

            override fun onComplete() {
            }

            override fun onFailed(errCode: Int, errMsg: String) {
            }

        })
    }

    // 底部导航栏
    private fun initBottomNavigation() {
        mBottomNavigation.currentItem = 0
        mBottomNavigation.enableAnimation(true)
        mBottomNavigation.enableShiftingMode(false)
        mBottomNavigation.enableItemShiftingMode(false)
        // With a null tint list, the loaded icons keep their own colours instead of being tinted.
        mBottomNavigation.itemIconTintList = null
        mBottomNavigation.setOnNavigationItemSelectedListener(this)
    }

    /**
     * Returning true marks the item as selected. Returning false for an unknown id keeps the
     * previous selection.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.main_home -> {
                switchFragment(0)
                current_page = 0
                // Type 3 falls to the else branch in changeStatusBar, which gives the same colour
                // as type 1.
                changeStatusBar(3)
                true
            }
            R.id.main_carWith -> {
                switchFragment(1)
                current_page = 1
                changeStatusBar(2)
                true
            }
            R.id.main_my -> {
                switchFragment(2)
                current_page = 2
                changeStatusBar(3)
                true
            }
            else -> false
        }
    }

    // Fragment
    private var fragments: ArrayList<Fragment>? = null
    private var current_page: Int = 0

    private var mCurrentFragment: Fragment? = null

    private fun getFragments(): ArrayList<Fragment> {
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(HomeFragment.newInstance("首页", ""))
        fragmentList.add(CarWithFragment.newInstance("车秘书", ""))
        fragmentList.add(MyFragment.newInstance("我的", ""))
        return fragmentList
    }

    /**
     * On the first call mCurrentFragment is null, so the target is just added. Going from 0 to 1
     * then hides 0 and adds 1. Going back to 0 finds it hidden and shows it again, so no fragment
     * is added twice.
     */
    private fun switchFragment(position: Int) {
        val target = fragments!![position]
        if (target != null) {
            val supportFM = supportFragmentManager
            if (target !== mCurrentFragment) {
                if (target.isHidden) {
                    // Only an earlier switch hides a fragment, so mCurrentFragment is already set
                    // on this path.
                    supportFM.beginTransaction().hide(mCurrentFragment!!).show(target).commit()
                } else {
                    target.userVisibleHint = true

                    if (mCurrentFragment != null) {
                        if (target.isAdded) {
                            supportFM.beginTransaction().hide(mCurrentFragment!!).show(target).commit()
                        } else {
                            supportFM.beginTransaction().hide(mCurrentFragment!!).add(R.id.mFrameLayout, target).commit()
                        }
                    } else {
                        Log.i(TAG, "switchFragment: 目标页不存在，当前页为空")
                        supportFM.beginTransaction().add(R.id.mFrameLayout, target).commit()
                    }
                }
            }
            // Selecting the current tab again reaches here with no transaction, which leaves the
            // screen unchanged.
            mCurrentFragment = target
        }
    }

    /**
     * 根据类型设置状态栏颜色
     */
    fun changeStatusBar(type: Int) {
        // Below API 23 the status bar is left as it is. The flags lay content under the status bar
        // and request dark status bar icons.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val window = window
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            if (type == 1) {
                window.statusBarColor = resources.getColor(R.color.translucentGray)
            } else if (type == 2) {
                window.statusBarColor = resources.getColor(R.color.whiteColor)
            } else {
                window.statusBarColor = resources.getColor(R.color.translucentGray)
            }
        }
    }


    // Back Pressed
    private var exitTime: Long = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // exitTime starts at 0, so the first press always shows the toast. If the first press
            // comes at t, a press at t+1500 finishes the activity, while one at t+2500 shows the
            // toast again and restarts the window.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            } else {

                finish()
            }
            // Consuming the back key here stops the default back handling from closing the
            // activity on the first press.
            return true
        }

        // Other keys, and back key events other than key-down, keep their default handling.
        return super.onKeyDown(keyCode, event)
    }


}
