/*
 * Stand-in for Fragmentation (me.yokeyword fragmentation, not served): a Fragment that starts
 * others in its own container (start, startForResult, startWithPop), pops back (pop, popTo), finds
 * fragments of a class in its own or its child FragmentManager, hands results back
 * (setFragmentResult -> the starter's onFragmentResult) and calls onSupportVisible() each time it
 * becomes visible to the user (resumed, not hidden, parent visible).
 */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment {
    private boolean supportVisible;

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        FragmentStack.push(getChildFragmentManager(), containerId, null, toFragment, null);
    }

    /**
     * In this stub, start takes no launch mode and adds the fragment with no transition animation.
     * The library's SupportFragment also offers launch modes and animates its transitions.
     */
    public void start(SupportFragment toFragment) {
        FragmentStack.push(getParentFragmentManager(), getId(), this, toFragment, null);
    }

    public void startForResult(SupportFragment toFragment, int requestCode) {
        FragmentStack.push(getParentFragmentManager(), getId(), this, toFragment, requestCode);
    }

    /** Pops this fragment, then starts {@code toFragment} from the one that was below it. */
    public void startWithPop(SupportFragment toFragment) {
        FragmentManager fm = getParentFragmentManager();
        fm.executePendingTransactions();
        SupportFragment pre = getPreFragment();
        int containerId = getId();
        FragmentStack.popTo(fm, this, true);
        FragmentStack.push(fm, containerId, pre, toFragment, null);
    }

    public void pop() {
        FragmentStack.popTop(getParentFragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentStack.popTo(getParentFragmentManager(), targetFragmentClass, includeTargetFragment);
    }

    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentStack.find(getParentFragmentManager(), fragmentClass);
    }

    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return FragmentStack.find(getChildFragmentManager(), fragmentClass);
    }

    public SupportFragment getTopFragment() {
        return FragmentStack.top(getParentFragmentManager());
    }

    public SupportFragment getPreFragment() {
        return isAdded() ? FragmentStack.pre(getParentFragmentManager(), this) : null;
    }

    /** Kept for the fragment that started this one for a result; delivered when this is popped. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putInt(FragmentStack.KEY_RESULT_CODE, resultCode);
        args.putBundle(FragmentStack.KEY_RESULT_DATA, bundle);
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    public void onSupportVisible() {
    }

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        View target = focus != null ? focus : getView();
        if (target != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible(!isHidden() && parentVisible());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden && parentVisible());
        }
    }

    private boolean parentVisible() {
        Fragment parent = getParentFragment();
        if (parent == null) {
            return true;
        }
        return parent instanceof SupportFragment ? ((SupportFragment) parent).supportVisible : !parent.isHidden();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        // In this stub, only becoming visible has a callback. The library's SupportFragment also
        // calls onSupportInvisible when the fragment stops being visible, and calls onLazyInitView
        // the first time it becomes visible.
        if (visible) {
            onSupportVisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && child.isResumed() && !child.isHidden()) {
                    ((SupportFragment) child).dispatchSupportVisible(visible);
                }
            }
        }
    }
}
