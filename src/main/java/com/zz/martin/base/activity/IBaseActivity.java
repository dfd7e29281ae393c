package com.zz.martin.base.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zz.martin.app.IBaseView;

/**
 * An activity that starts other activities, with or without extras or for a result.
 */
public interface IBaseActivity extends IBaseView {

    void startNewActivity(Class<?> clz);

    void startNewActivity(Class<?> clz, Intent intent);

    void startNewActivity(Class<?> clz, Bundle bundle);

    void startNewActivityForResult(Class<?> clz, Bundle bundle, int requestCode);
}
