/*
 * Extends the screen contract of IBaseView with what a fragment needs: its host activity, whether
 * it is visible, starting activities with or without extras or for a result, starting
 * SupportFragment screens in several ways, popping back to a fragment class and setting the result
 * it hands back.
 */
package com.zz.martin.base.afragment;

import android.app.Activity;
import android.os.Bundle;

import com.zz.martin.app.IBaseView;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * A fragment that starts activities and other fragments in its stack and hands results back.
 */
public interface IBaseFragment extends IBaseView {

    Activity getBindActivity();

    boolean isVisiable();

    void startNewActivity(Class<?> clz);

    void startNewActivity(Class<?> clz, Bundle bundle);

    void startNewActivityForResult(Class<?> clz, Bundle bundle, int requestCode);

    void startNewFragment(SupportFragment supportFragment);

    void startNewFragmentWithPop(SupportFragment supportFragment);

    void startNewFragmentForResult(SupportFragment supportFragment, int requestCode);

    void popToFragment(Class<?> targetFragmentClass, boolean includeTargetFragment);

    void setOnFragmentResult(int resultCode, Bundle data);
}
