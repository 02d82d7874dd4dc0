package com.evrenix.sdkdemo.app.came.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.bdtracker.a50;
import com.bytedance.bdtracker.f50;
import com.bytedance.bdtracker.j00;
import com.bytedance.bdtracker.y40;
import com.bytedance.bdtracker.z40;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.came.model.GameViewModel;
import com.evrenix.sdkdemo.databinding.ActivityGameBinding;
import com.zalyyh.mvvm.base.BaseActivity;

/**
 * 广告测试: btn_reward loads a reward video, btn_reward_show shows the loaded one, btn_banner
 * loads a banner into banner_container.
 */
public final class GameActivity extends BaseActivity<ActivityGameBinding, GameViewModel> {
    private z40 rewardVideo;

    @Override
    public void initData() {
        super.initData();
        model.setData(this, binding);
        binding.btnReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new y40(new f50() {
                    @Override
                    public void show(z40 model) {
                        rewardVideo = model;
                    }
                }).f(builder(j00.r.e()));
            }
        });
        binding.btnRewardShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded video plays once.
                if (rewardVideo != null && rewardVideo.d() == 0) {
                    rewardVideo.c().a(null, GameActivity.this);
                    rewardVideo = null;
                }
            }
        });
        binding.btnBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new y40(new f50() {
                    @Override
                    public void show(z40 model) {
                        if (model.d() == 0) {
                            model.c().a(binding.bannerContainer, GameActivity.this);
                        }
                    }
                }).e(builder(j00.r.c()));
            }
        });
    }

    private a50 builder(String codeId) {
        a50 builder = new a50();
        builder.a(this);
        builder.b(codeId);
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
        return 1;
    }
}
