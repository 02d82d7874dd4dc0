/*
 * Wires the game screen's buttons to ad requests, with slot ids taken from ConfigStore. The reward
 * button starts a load and keeps whatever result comes back, loaded or failed. The show button
 * plays that result only when its status is 0, then drops it. The banner button loads an ad and,
 * on success, puts it into the banner container in place of what was there.
 */
package com.evrenix.sdkdemo.app.came.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.bdtracker.AdListener;
import com.bytedance.bdtracker.AdParams;
import com.bytedance.bdtracker.AdRequester;
import com.bytedance.bdtracker.AdResult;
import com.bytedance.bdtracker.ConfigStore;
import com.evrenix.sdkdemo.BR;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.came.model.GameViewModel;
import com.evrenix.sdkdemo.databinding.ActivityGameBinding;
import com.zalyyh.mvvm.base.BaseActivity;

/**
 * 广告测试: btn_reward loads a reward video, btn_reward_show shows the loaded one, btn_banner
 * loads a banner into banner_container.
 */
public final class GameActivity extends BaseActivity<ActivityGameBinding, GameViewModel> {
    /**
     * The last reward result passed to show(); null before any load answers and after a play.
     */
    private AdResult rewardVideo;

    @Override
    public void initData() {
        super.initData();
        model.setData(this, binding);
        binding.btnReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdRequester(new AdListener() {
                    @Override
                    public void show(AdResult model) {
                        // Kept even when the load failed; the show button checks the status before
                        // playing.
                        rewardVideo = model;
                    }
                }).loadRewardVideo(builder(ConfigStore.INSTANCE.getRewardVideoSlot()));
            }
        });
        binding.btnRewardShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded video plays once.
                if (rewardVideo != null && rewardVideo.getStatus() == 0) {
                    // No container is passed, because Ad.show only uses one for an express view
                    // and plays a video on the activity.
                    rewardVideo.getAd().show(null, GameActivity.this);
                    rewardVideo = null;
                }
            }
        });
        binding.btnBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click makes a new requester, so several banner loads can run at once and
                // the last one to succeed fills the container.
                new AdRequester(new AdListener() {
                    @Override
                    public void show(AdResult model) {
                        if (model.getStatus() == 0) {
                            model.getAd().show(binding.bannerContainer, GameActivity.this);
                        }
                    }
                }).loadBanner(builder(ConfigStore.INSTANCE.getBannerSlot()));
            }
        });
    }

    /**
     * Only the activity and code id are set, so the size stays 0 by 0 and preload stays 0; AdData
     * passes these into the SDK slot.
     */
    private AdParams builder(String codeId) {
        AdParams builder = new AdParams();
        builder.setActivity(this);
        builder.setCodeId(codeId);
        return builder;
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_game;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
