/*
 * Base for animations that drive a Lottie view from a JSON file named after jsonName.
 * getLottieTask first tries to open that file under the configured base target path. Only if
 * opening it throws does it load an asset of the same name instead. Subclasses decide when to
 * request the task and what to do with the composition, and showEnd makes the view visible after
 * the inherited handling.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.alipay.zoloz.config.ConfigCenter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;

public abstract class LottieAnimation extends AbsAnimation {
    public LottieAnimationView mAnimationView;
    private String name;
    public String jsonName;
    public Context mContext;

    public LottieAnimation(LottieAnimationView animationView, String name, String jsonName) {
        this.mAnimationView = animationView;
        this.mContext = animationView.getContext();
        this.name = name;
        this.jsonName = jsonName;
    }

    public InputStream getJsonInputStream(Context context) {
        try {
            // The path is the base target path plus "/" plus getRawResId, so jsonName "scan" reads
            // "<base>/scan.json". A missing file raises FileNotFoundException, which is an
            // IOException and so yields null.
            File f = new File(ConfigCenter.getInstance().getBaseTargetPath() + "/" + getRawResId());
            InputStream is = new FileInputStream(f);
            return is;
        } catch (IOException e) {
            return null;
        }
    }

    public LottieTask<LottieComposition> getLottieTask() {
        InputStream jsonInputStream = getJsonInputStream(mAnimationView.getContext());
        if (jsonInputStream != null) {
            // The file name also serves as the cache key for the parsed composition.
            return LottieCompositionFactory.fromJsonInputStream(jsonInputStream, getRawResId());
        }

        return LottieCompositionFactory.fromAsset(mAnimationView.getContext(), getRawResId());
    }

    public String getRawResId() {
        return jsonName + ".json";
    }

    @Override
    public void showEnd() {
        super.showEnd();
        mAnimationView.setVisibility(View.VISIBLE);
    }
}
