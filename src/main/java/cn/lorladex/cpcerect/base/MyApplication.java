/*
 * Holds process-wide state and sets shared UI defaults. The static block runs when the class loads
 * and registers SmartRefreshLayout's default header and footer creators. onCreate then publishes
 * the instance, loads the custom typeface and swaps it into Typeface.SERIF. Other code reaches the
 * user info and the seven banner lists through the static instance once onCreate has run.
 */
package cn.lorladex.cpcerect.base;

import android.content.Context;
import android.graphics.Typeface;

import cn.lorladex.cpcerect.model.BannerItem;
import cn.lorladex.cpcerect.model.UserInfo;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import java.lang.reflect.Field;
import java.util.ArrayList;

import zuo.biao.library.base.BaseApplication;

/**
 * 自定义Application
 */
public class MyApplication extends BaseApplication {
    /**
     * Null until onCreate runs, so read it only after the application has been created.
     */
    public static Typeface CUSTOM_TYPEFACE;
    /**
     * Set right after super.onCreate, so code that runs earlier sees null.
     */
    public static MyApplication instance;

    public UserInfo userInfo;           // 用户信息

    /**
     * Each list starts empty and is never replaced here; the lists are public and mutable, so any
     * holder of instance can change them.
     */
    public ArrayList<BannerItem> bannerList1 = new ArrayList<>();
    public ArrayList<BannerItem> bannerList2 = new ArrayList<>();
    public ArrayList<BannerItem> bannerList3 = new ArrayList<>();
    public ArrayList<BannerItem> bannerList4 = new ArrayList<>();
    public ArrayList<BannerItem> bannerList5 = new ArrayList<>();
    public ArrayList<BannerItem> bannerList6 = new ArrayList<>();
    public ArrayList<BannerItem> bannerList7 = new ArrayList<>();



    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        // createFromAsset sits outside the try block, so the handlers below do not catch a failure
        // to load the asset. The typeface must exist before the reflection step copies it into
        // SERIF.
        CUSTOM_TYPEFACE = Typeface.createFromAsset(getAssets(), "fonts/ADOBESONGSTD_LIGHT.OTF");
        // 用自定义字体替换系统的 SERIF 字体
        try {
            // Setting the static field with a null target changes what later reads of
            // Typeface.SERIF return, so text that asks for serif gets the custom face.
            Field serif = Typeface.class.getDeclaredField("SERIF");
            serif.setAccessible(true);
            serif.set(null, CUSTOM_TYPEFACE);
        } catch (NoSuchFieldException e) {
            // Both failures are only printed; onCreate carries on and SERIF keeps its previous
            // value.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    static {
        //SmartRefreshLayout的全局样式
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Applies to each SmartRefreshLayout that sets no header of its own; a new
            // ClassicsHeader is built for that layout's context.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Works like the header creator: each layout without its own footer gets a fresh
            // ClassicsFooter.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }
}
