/*
 * Connects requests from the H5 game page to ad requests, and reports ad playback back to the
 * page. The activity calls setData first, which stores the activity and binding that every ad
 * method reads. After that, the H5InteractiveCallback receives each page request by an integer key
 * and sends it to the banner, native, reward video or full-screen video loader. Each loader parses
 * the page's JSON into H5enty with Gson and fills an AdParams with a size, a preload flag, the
 * activity and a slot id from ConfigStore. It then passes an AdListener to a new AdRequester,
 * whose callbacks show the ad, log analytics events and send JSON status codes to the page through
 * ExportJavaFunction.CallBackToJS.
 */
package com.evrenix.sdkdemo.app.game.model;

import android.app.Application;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.bytedance.applog.AppLog;
import com.bytedance.bdtracker.AdListener;
import com.bytedance.bdtracker.AdParams;
import com.bytedance.bdtracker.AdRequester;
import com.bytedance.bdtracker.AdResult;
import com.bytedance.bdtracker.ConfigStore;
import com.orhanobut.logger.Logger;
import com.bytedance.bdtracker.H5InteractiveCallback;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.JSBridge;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity;
import com.evrenix.sdkdemo.databinding.ActivityGamesBinding;
import com.evrenix.sdkdemo.enty.H5enty;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.qq.e.ads.nativ.ADSize;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.zalyyh.mvvm.base.BaseViewModel;
import com.zalyyh.mvvm.binding.data.command.BindingAction;
import com.zalyyh.mvvm.binding.data.command.BindingCommand;

import java.util.HashMap;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

/**
 * 游戏主页
 */
public final class GamesViewModel extends BaseViewModel {
    /**
     * Set by setData; the callback ignores every page request while this is null or the activity
     * is finishing.
     */
    private GamesActivity activity;
    private ActivityGamesBinding binding;
    /**
     * Read by the native-ad listener: key 5 sets it true so the result is shown, while key 6 sets
     * it false so the listener skips showing.
     */
    private boolean ggShow;//原生广告是否允许展示
    private GamesViewModel yThis=this;
    /**
     * Native-ad JSON saved by a types 0 call; types 1 calls parse this instead of their own value
     * argument.
     */
    private String jsonV;
    /**
     * Filled by key 7 with the page's callback id mapped to its value; a repeated id overwrites
     * the earlier value.
     */
    private HashMap<Integer, String> mapH5Callback=new HashMap<>();

    /**
     * Returns the real display size in pixels from getRealSize, which includes system bar areas;
     * it needs activity to be set and queries the display on each call.
     */
    public Point get(){
        Point outSize = new Point();;
        activity.getWindowManager().getDefaultDisplay().getRealSize(outSize);
        return outSize;
    }
    public GamesViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean getGgShow() {
        return ggShow;
    }

    public void setGgShow(boolean ggShow) {
        this.ggShow = ggShow;
    }

    /**
     * Must run before the page sends requests: the callback drops requests while activity is null,
     * and the ad methods read binding for their container views.
     */
    public void setData(final GamesActivity activity, final ActivityGamesBinding mBinding) {
        this.activity = activity;
        this.binding = mBinding;
        getData();
    }

    public GamesViewModel getYThis() {
        return yThis;
    }

    public void setYThis(GamesViewModel yThis) {
        this.yThis = yThis;
    }

    public GamesActivity getActivity() {
        return activity;
    }

    public void setActivity(GamesActivity activity) {
        this.activity = activity;
    }

    public ActivityGamesBinding getBinding() {
        return binding;
    }

    public void setBinding(ActivityGamesBinding binding) {
        this.binding = binding;
    }

    public String getJsonV() {
        return jsonV;
    }

    public void setJsonV(String jsonV) {
        this.jsonV = jsonV;
    }

    public HashMap<Integer, String> getMapH5Callback() {
        return mapH5Callback;
    }

    public void setMapH5Callback(HashMap<Integer, String> mapH5Callback) {
        this.mapH5Callback = mapH5Callback;
    }

    public ObservableBoolean isShow() {
        return isShow;
    }

    public void setShow(ObservableBoolean show) {
        isShow = show;
    }

    public BindingCommand<String> getClick() {
        return click;
    }

    public void setClick(BindingCommand<String> click) {
        this.click = click;
    }

    public String getXxValue() {
        return xxValue;
    }

    public void setXxValue(String xxValue) {
        this.xxValue = xxValue;
    }

    //横幅广告是否已展示
    public boolean getXxShow() {
        return xxShow;
    }

    public void setXxShow(boolean xxShow) {
        this.xxShow = xxShow;
    }
    public H5InteractiveCallback getCallback() {
        return callback;
    }

    public void setCallback(H5InteractiveCallback callback) {
        this.callback = callback;
    }

    public BindingCommand<String> getButt() {
        return butt;
    }

    public void setButt(BindingCommand<String> butt) {
        this.butt = butt;
    }

    private ObservableBoolean isShow = new ObservableBoolean(false);
    /**
     * Opens WithdrawalActivity through the base class's startActivity when the command is
     * executed.
     */
    private BindingCommand<String> click = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //提现
            startActivity(WithdrawalActivity.class);
        }
    });
    /**
     * Stays empty until the first key 2 request. A non-empty value while xxShow is false makes
     * every later request retry the banner with id 1.
     */
    private String xxValue="";
    //横幅广告是否已展示
    private boolean xxShow;
    /**
     * H5 requests arrive here, selected by key. Types 1 and 3 and any unlisted type only trigger
     * the banner retry.
     */
    private H5InteractiveCallback callback=new H5InteractiveCallback() {


        @Override
        public void interactive( final int key, final int id,final String value, String keys) {
            if (activity==null||activity.isFinishing()){
                return;
            }
            // The retry runs before the switch, so a key 2 request while the banner is still
            // unshown sends two banner requests: the retry with the saved JSON and the new one.
            if ((!getXxShow())&&(!TextUtils.isEmpty(getXxValue()))){//横幅未展示过且有保存的参数时重新展示横幅
                showBanner(1,getXxValue());
            }
            switch (key){
                case 1:
                    break;
                case 2://单个视频监听
                    showBanner(id,value);
                    // This is saved after showBanner is called, so the retry above only ever uses
                    // JSON from an earlier key 2 request.
                    setXxValue(value);
                    // Each key 2 request starts its own thread, which sleeps 10000 ms and then
                    // requests one more banner with the same id and JSON if the activity is still
                    // alive.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {//休眠10秒 刷新横幅广告
                                Thread.sleep(10000);
                                if (activity!=null&&!activity.isFinishing()) showBanner(id,value);
                            } catch (InterruptedException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }).start();
                    break;
                case 3:
                    break;

                case 4://激励视频
                    //懒加载 在有用户在触发广告是加载
                      showRewardVideoAd(value);

                    break;
                case 5://原生广告
                    setGgShow(true);
                    loadNativeExpressAd(value,0);
                    break;
                case 6://原生一次加载多个
                    // Hides the native container and clears ggShow before loading, so this batch
                    // is shown only if a later key 5 request sets ggShow true before its result
                    // arrives.
                    getBinding().news.setVisibility(View.GONE);
                    setGgShow(false);
                    loadNativeExpressAd(value,1);
                    break;
                case 7://回调
                    getMapH5Callback().put(id,value);
                    break;
                case 9://全屏视频广告
                    loadFullScreenVideoAd(value);
                    break;


            }

        }



    };
    /**
     * The body is empty, so the logString calls in the full-screen listener record nothing.
     */
    public void logString(String s) {
    }

    //全屏视频广告
    public void loadFullScreenVideoAd(String value){
        // The page's width and height are replaced by the real screen size, for example 1080 x
        // 2340, so the width check below passes whenever the display reports a positive width.
        H5enty h5enty = new Gson().fromJson(value, H5enty.class);
        h5enty.setW(get().x);
        h5enty.setH(get().y);
        AdParams builder = new AdParams();//广告请求数据
        if (h5enty.getW()>0){
            builder.getSize().set(h5enty.getW(), h5enty.getH());
        }
        builder.setActivity(activity);
        builder.setPreload(h5enty.getPreloading());
        builder.setCodeId(ConfigStore.INSTANCE.getFullScreenVideoSlot());

        // Each lifecycle callback sends the page a JSON status under the name
        // loadFullScreenVideoAd: 100 on show, 200 on completion, 201 on skip and 0 on close.
        new AdRequester(new AdListener() {
            //展示广告
            @Override
            public void show(AdResult model) {
                // Full-screen ads are shown without a container view, and only for status 0.
                if (model.getStatus()==0){
                    model.getAd().show(null,activity);//展示广告
                }
            }
            //广告播放完毕
            public void onVideoComplete() {
                ExportJavaFunction.CallBackToJS(JSBridge.class, "loadFullScreenVideoAd", "{\"code\": 200,\"message\": \"视频播放完毕\"}");
                logString("{\"code\": 200,\"message\": \"视频播放完毕\"}");
            }
            //广告展示
            public void onAdShow() {
                // Logs the show event with the device id from AppLog.getDid and sends Tracking
                // event_3 before telling the page that playback started.
                Map<String, String> map = new HashMap<>();
                map.put("userid", AppLog.getDid());
                MobclickAgent.onEvent(getActivity(), "showFullScreenVideo", map);
                Tracking.setEvent("event_3");


                ExportJavaFunction.CallBackToJS(JSBridge.class, "loadFullScreenVideoAd", "{\"code\": 100,\"message\": \"视频开始播放\"}");
                logString("{\"code\": 100,\"message\": \"视频开始播放\"}");
            }

            //广告关闭
            public void onAdClose() {
                ExportJavaFunction.CallBackToJS(JSBridge.class, "loadFullScreenVideoAd", "{\"code\": 0,\"message\": \"视频关闭\"}");
                logString("{\"code\": 0,\"message\": \"视频关闭\"}");
            }

            //广告跳过
            public void onSkippedVideo() {
                ExportJavaFunction.CallBackToJS(JSBridge.class, "loadFullScreenVideoAd", "{\"code\": 201,\"message\": \"跳过视频播放\"}");
                logString("{\"code\": 201,\"message\": \"跳过视频播放\"}");
            }
        }).loadFullScreenVideo(builder);

    }

    //原生广告，参数由H5传入
    public void loadNativeExpressAd(String value,int types){
        if (types==0){//保存H5传入的参数
            jsonV=value;
        }
        // Parses jsonV rather than value, so a types 1 call uses whatever an earlier types 0 call
        // saved.
        H5enty h5enty = new Gson().fromJson(jsonV, H5enty.class);
        Point outSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(outSize);
        H5enty h5entyTop = new H5enty();
        h5entyTop.setW(outSize.x); h5entyTop.setH(outSize.y);
        // h5entyTop only carries the screen size. Width converts the page's pixel width, and
        // height runs from the page's top offset to the screen bottom plus 20 px. For example, a
        // screen height of 2340 and a top of 1800 give 2340 - 1800 + 20 = 560 px before px2dp.
        int w = AllUtlis.INSTANCE.px2dp(h5enty.getW());
        int h = AllUtlis.INSTANCE.px2dp(h5entyTop.getH()-h5enty.getTop()+20);
        AdParams builder = new AdParams(); //请求对象参数
        // The size is applied only for a positive page width; otherwise AdParams keeps its default
        // size.
        if (h5enty.getW()>0){
            builder.getSize().set(w,h);
            builder.setAdSize(new ADSize(w,h));
        }
        builder.setActivity(activity);
        builder.setPreload(h5enty.getPreloading());
        // types 1 forces preload 1 regardless of the preload flag in the JSON.
        if (types==1){
          builder.setPreload(1);
        }
        builder.setCodeId(ConfigStore.INSTANCE.getNativeExpressSlot());

        new AdRequester(new AdListener() {
            //展示广告
            @Override
            public void show(AdResult model) {
                // getGgShow is read when the result arrives, not when the request was made, so a
                // later key 5 or key 6 request decides whether this result is shown.
                if (model.getStatus()==0&&getGgShow()){//判断广告是否被请求到
                    getBinding().news.setVisibility(View.VISIBLE);//显示广告容器
                    model.getAd().show(getBinding().news,activity);//展示广告

                    //友盟标注
                    Map<String, String> map = new HashMap<>();
                    map.put("userid", AppLog.getDid());
                    MobclickAgent.onEvent(getActivity(), "showExpressAd", map);
                    //热云
                    Tracking.setEvent("event_2");
                }

            }

        }).loadNativeExpress(builder);

    }


    //单个横幅广告
    public void showBanner(final int id, String value) {
        H5enty h5enty = new Gson().fromJson(value, H5enty.class);
        AdParams builder = new AdParams();//广告请求数据
        // Only the width comes from the page and the height is passed as 0; a width of 0 or less
        // leaves the default size.
        if (h5enty.getW()>0){//宽
            builder.getSize().set(h5enty.getW(),0);
        }
        builder.setActivity(activity);
        builder.setPreload(h5enty.getPreloading());
        builder.setCodeId(ConfigStore.INSTANCE.getBannerSlot());
        new AdRequester(new AdListener() {
            //展示广告
            @Override
            public void show(AdResult model) {
                if (model.getStatus()==0){//展示广告
                    // Shows into binding.banner, then setXxShow(true) stops the callback's banner
                    // retry until setXxShow(false) is called.
                    model.getAd().show(getBinding().banner,activity);//显示广告
                    Map<String, String> map = new HashMap<>();
                    map.put("userid", AppLog.getDid());
                    MobclickAgent.onEvent(getActivity(), "showBannerAd", map);
                    //热云
                    Tracking.setEvent("event_4");
                    setXxShow(true);//已展示
                }

            }

        }).loadBanner(builder); //请求广告出去

    }

    //激励视频
    public void showRewardVideoAd(String value) {
        // Loaded only when the page sends key 4. The listener reports to the page under
        // showRewardVideoAd: 100 on show, 200 on completion, 0 on close and -1 on a play error.
        H5enty h5enty = new Gson().fromJson(value, H5enty.class);
        AdParams builder = new AdParams();//广告请求数据
        if (h5enty.getW()>0){
            builder.getSize().set(h5enty.getW(), h5enty.getH());
        }
        builder.setActivity(activity);
        builder.setPreload(h5enty.getPreloading());
        builder.setCodeId(ConfigStore.INSTANCE.getRewardVideoSlot());

        new AdRequester(new AdListener() {
            //广告关闭
            public void onAdClose() {
                ExportJavaFunction.CallBackToJS(JSBridge.class, "showRewardVideoAd", "{\"code\": 0,\"message\": \"视频关闭\"}");
                Logger.d("视频关闭  -1 ");
            }

            //广告展示
            public void onAdShow() {
                Map<String, String> map = new HashMap<>();
                map.put("userid", AppLog.getDid());
                MobclickAgent.onEvent(getActivity(), "showAwardVideo", map);
                Tracking.setEvent("event_1");
                ExportJavaFunction.CallBackToJS(JSBridge.class, "showRewardVideoAd", "{\"code\": 100,\"message\": \"视频开始播放\"}");
                Logger.d("视频开始播放  100 ");
            }

            //广告播放完毕
            public void onVideoComplete() {
                ExportJavaFunction.CallBackToJS(JSBridge.class, "showRewardVideoAd", "{\"code\": 200,\"message\": \"视频播放完毕\"}");
                Logger.d("视频播放完毕  -1 ");
            }

            //广告播放失败
            public void onVideoError() {
                ExportJavaFunction.CallBackToJS(JSBridge.class, "showRewardVideoAd", "{\"code\": -1,\"message\": \"视频播放失败\"}");
                Logger.d("视频播放失败  -1 ");
            }

            //展示广告
            @Override
            public void show(AdResult model) {
                if (model.getStatus()==0){
                    model.getAd().show(null,activity);//展示广告
                }
                // This event is sent whether or not model.getStatus() is 0. onAdShow sends the same
                // event name again, so one play can log it twice.
                Map<String, String> map = new HashMap<>();
                map.put("userid", AppLog.getDid());
                map.put("type", String.valueOf(model.getType()));
                MobclickAgent.onEvent(getActivity(), "showAwardVideo", map);
                Logger.d("视频开始播放      " + model.getCodeId());
            }
        }).loadRewardVideo(builder);

    }

    /**
     * The body is empty; setData still calls it after storing the activity and binding.
     */
    private void getData() {
    }

    /**
     * One-argument command whose action body is empty, so executing it has no effect.
     */
    private BindingCommand<String> butt=new BindingCommand<String>(new BindingCommand.TwoParameterAction<String>() {
        @Override
        public void call(String setVoiceModel) {
        }
    });

}
